/*
 * Supplies FlagBlockEntity with the FLAG_OF_TIMURID_EMPIRE_CATALAN_ATLAS type, which is all this
 * subclass adds, since it declares no fields or overrides.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfTimuridEmpireCatalanAtlasBlockEntity extends FlagBlockEntity {
	public FlagOfTimuridEmpireCatalanAtlasBlockEntity(BlockPos pos, BlockState state) {
		// The type is read from the holder per instance, and the remaining arguments are forwarded
		// unchanged.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_TIMURID_EMPIRE_CATALAN_ATLAS.get(), pos, state);
	}
}
