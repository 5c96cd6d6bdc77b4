/*
 * Binds FlagBlockEntity to the FLAG_OF_TRANSCAUCASIAN_DEMOCRATIC_FEDERATIVE_REPUBLIC type, and
 * this subclass adds no fields or overrides, so all behaviour is inherited from the parent.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfTranscaucasianDemocraticFederativeRepublicBlockEntity extends FlagBlockEntity {
	public FlagOfTranscaucasianDemocraticFederativeRepublicBlockEntity(BlockPos pos, BlockState state) {
		// The type is fetched from the registry holder on every construction, and pos and state
		// reach the parent as received.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_TRANSCAUCASIAN_DEMOCRATIC_FEDERATIVE_REPUBLIC.get(), pos, state);
	}
}
