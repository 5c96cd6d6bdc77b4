/*
 * Ties the FLAG_OF_AFGHANISTAN_EMIRATE_1929 registered type to a FlagBlockEntity; position and
 * state pass through unchanged, and the animation states come from the base class.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfAfghanistanEmirate1929BlockEntity extends FlagBlockEntity {
	public FlagOfAfghanistanEmirate1929BlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_AFGHANISTAN_EMIRATE_1929.get(), pos, state);
	}
}
