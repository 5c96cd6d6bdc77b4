/*
 * Binds FlagBlockEntity to the FLAG_OF_UNITED_KINGDOM_NAVAL type and adds no members beyond the
 * constructor.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfUnitedKingdomNavalBlockEntity extends FlagBlockEntity {
	public FlagOfUnitedKingdomNavalBlockEntity(BlockPos pos, BlockState state) {
		// The type is resolved on every construction.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_UNITED_KINGDOM_NAVAL.get(), pos, state);
	}
}
