/*
 * Block entity for this flag block; it adds nothing to FlagBlockEntity and only hands it the
 * FLAG_OF_JETHOU type, position and state.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfJethouBlockEntity extends FlagBlockEntity {
	public FlagOfJethouBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_JETHOU.get(), pos, state);
	}
}
