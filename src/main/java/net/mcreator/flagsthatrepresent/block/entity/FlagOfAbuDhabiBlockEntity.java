/*
 * Gives the FLAG_OF_ABU_DHABI registered type to a FlagBlockEntity, so each placed block carries
 * the shared animation states under that type.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfAbuDhabiBlockEntity extends FlagBlockEntity {
	public FlagOfAbuDhabiBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_ABU_DHABI.get(), pos, state);
	}
}
