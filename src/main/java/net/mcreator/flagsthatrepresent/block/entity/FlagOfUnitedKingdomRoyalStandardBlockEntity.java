/*
 * Pairs the shared FlagBlockEntity base with the FLAG_OF_UNITED_KINGDOM_ROYAL_STANDARD type and
 * adds no fields or methods.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfUnitedKingdomRoyalStandardBlockEntity extends FlagBlockEntity {
	public FlagOfUnitedKingdomRoyalStandardBlockEntity(BlockPos pos, BlockState state) {
		// pos and state pass through unchanged; only the type is particular.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_UNITED_KINGDOM_ROYAL_STANDARD.get(), pos, state);
	}
}
