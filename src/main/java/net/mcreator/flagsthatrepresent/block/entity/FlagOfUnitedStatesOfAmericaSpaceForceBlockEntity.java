/*
 * Subclass of FlagBlockEntity with no fields or methods beyond this constructor, so all behaviour
 * comes from the parent class.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfUnitedStatesOfAmericaSpaceForceBlockEntity extends FlagBlockEntity {
	public FlagOfUnitedStatesOfAmericaSpaceForceBlockEntity(BlockPos pos, BlockState state) {
		// Forwards pos and state untouched, together with the type returned by get() on
		// FLAG_OF_UNITED_STATES_OF_AMERICA_SPACE_FORCE at construction time.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_UNITED_STATES_OF_AMERICA_SPACE_FORCE.get(), pos, state);
	}
}
