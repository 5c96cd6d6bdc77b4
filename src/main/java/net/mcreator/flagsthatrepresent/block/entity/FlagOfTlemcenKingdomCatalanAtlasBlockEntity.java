/*
 * Hands FlagBlockEntity the FLAG_OF_TLEMCEN_KINGDOM_CATALAN_ATLAS type, and every behaviour is
 * inherited, because this subclass declares no fields or overrides.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfTlemcenKingdomCatalanAtlasBlockEntity extends FlagBlockEntity {
	public FlagOfTlemcenKingdomCatalanAtlasBlockEntity(BlockPos pos, BlockState state) {
		// The type is resolved per construction, and pos and state are forwarded to the parent
		// unchanged.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_TLEMCEN_KINGDOM_CATALAN_ATLAS.get(), pos, state);
	}
}
