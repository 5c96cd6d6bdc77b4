/*
 * Block entity whose constructor fetches the FLAG_OF_ABERDEENSHIRE type from its registry holder
 * and passes it, with position and state, to FlagBlockEntity.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfAberdeenshireBlockEntity extends FlagBlockEntity {
	public FlagOfAberdeenshireBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_ABERDEENSHIRE.get(), pos, state);
	}
}
