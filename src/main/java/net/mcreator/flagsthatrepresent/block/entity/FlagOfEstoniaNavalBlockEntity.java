/*
 * Block entity for one flag block. It adds no state or behaviour of its own and only hands
 * FlagBlockEntity the FLAG_OF_ESTONIA_NAVAL type, position and state.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfEstoniaNavalBlockEntity extends FlagBlockEntity {
	public FlagOfEstoniaNavalBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_ESTONIA_NAVAL.get(), pos, state);
	}
}
