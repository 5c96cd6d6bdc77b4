/*
 * All behaviour comes from FlagBlockEntity; the constructor only supplies
 * FLAG_OF_INNER_MONGOLIAN_PEOPLES_REPUBLIC.get() from FlagsThatRepresentModBlockEntities, read
 * afresh on each construction, plus the given position and state.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfInnerMongolianPeoplesRepublicBlockEntity extends FlagBlockEntity {
	public FlagOfInnerMongolianPeoplesRepublicBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_INNER_MONGOLIAN_PEOPLES_REPUBLIC.get(), pos, state);
	}
}
