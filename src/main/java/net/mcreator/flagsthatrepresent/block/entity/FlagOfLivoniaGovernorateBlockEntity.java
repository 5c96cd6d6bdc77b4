/*
 * Subclasses FlagBlockEntity only to supply the FLAG_OF_LIVONIA_GOVERNORATE type. The type comes
 * from get() on each instantiation, and pos and state pass through as given, with no extra state
 * kept.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfLivoniaGovernorateBlockEntity extends FlagBlockEntity {
	public FlagOfLivoniaGovernorateBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_LIVONIA_GOVERNORATE.get(), pos, state);
	}
}
