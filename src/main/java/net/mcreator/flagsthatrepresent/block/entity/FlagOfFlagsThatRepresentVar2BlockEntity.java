/*
 * Ties the FLAG_OF_FLAGS_THAT_REPRESENT_VAR_2 type to FlagBlockEntity. No fields or overrides
 * exist, so all behaviour and saved data live in the parent class.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfFlagsThatRepresentVar2BlockEntity extends FlagBlockEntity {
	public FlagOfFlagsThatRepresentVar2BlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_FLAGS_THAT_REPRESENT_VAR_2.get(), pos, state);
	}
}
