/*
 * Makes a FlagBlockEntity carrying the FLAG_OF_L_HOSPITALET_DE_LLOBREGAT type, fetched with get()
 * per construction. All other behaviour is inherited, and position and state reach the parent
 * class as given.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfLHospitaletDeLlobregatBlockEntity extends FlagBlockEntity {
	public FlagOfLHospitaletDeLlobregatBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_L_HOSPITALET_DE_LLOBREGAT.get(), pos, state);
	}
}
