/*
 * Builds a FlagBlockEntity tagged with the FLAG_OF_SAXE_MEININGEN_DUCHY type, which is looked up
 * from the mod's registry each time an instance is constructed.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfSaxeMeiningenDuchyBlockEntity extends FlagBlockEntity {
	public FlagOfSaxeMeiningenDuchyBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_SAXE_MEININGEN_DUCHY.get(), pos, state);
	}
}
