/*
 * Builds block entities of the FLAG_OF_GERMAN_EMPIRE_COLONIAL type by fetching it from
 * FlagsThatRepresentModBlockEntities and handing it to FlagBlockEntity with position and state
 * unchanged.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfGermanEmpireColonialBlockEntity extends FlagBlockEntity {
	public FlagOfGermanEmpireColonialBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_GERMAN_EMPIRE_COLONIAL.get(), pos, state);
	}
}
