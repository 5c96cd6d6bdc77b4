/*
 * Block entity that reuses FlagBlockEntity unchanged, tying each instance to the
 * FLAG_OF_PAKISTAN_CIVIL_AIR registry entry, which is looked up whenever the constructor runs.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfPakistanCivilAirBlockEntity extends FlagBlockEntity {
	public FlagOfPakistanCivilAirBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_PAKISTAN_CIVIL_AIR.get(), pos, state);
	}
}
