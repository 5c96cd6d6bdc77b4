/*
 * Gives FlagBlockEntity the FLAG_OF_EQUATORIAL_GUINEA type together with position and state, so
 * the entity reports that type and inherits every other behaviour.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfEquatorialGuineaBlockEntity extends FlagBlockEntity {
	public FlagOfEquatorialGuineaBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_EQUATORIAL_GUINEA.get(), pos, state);
	}
}
