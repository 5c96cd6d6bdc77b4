/*
 * Builds a FlagBlockEntity for the FLAG_OF_MONGOLIAN_PEOPLES_REPUBLIC type; the constructor adds
 * no state of its own and hands position and block state straight to the superclass.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfMongolianPeoplesRepublicBlockEntity extends FlagBlockEntity {
	public FlagOfMongolianPeoplesRepublicBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_MONGOLIAN_PEOPLES_REPUBLIC.get(), pos, state);
	}
}
