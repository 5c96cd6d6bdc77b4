/*
 * Hands the FLAG_OF_TIMOR_LESTE type to FlagBlockEntity; the parent supplies all behaviour.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfTimorLesteBlockEntity extends FlagBlockEntity {
	public FlagOfTimorLesteBlockEntity(BlockPos pos, BlockState state) {
		// Each construction reads the type from the holder and forwards the other arguments.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_TIMOR_LESTE.get(), pos, state);
	}
}
