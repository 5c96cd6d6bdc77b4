/*
 * Constructor-only subclass. It resolves the FLAG_OF_FRANCE_KINGDOM_VAR holder and passes that
 * type, together with position and state, to FlagBlockEntity.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfFranceKingdomVarBlockEntity extends FlagBlockEntity {
	public FlagOfFranceKingdomVarBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_FRANCE_KINGDOM_VAR.get(), pos, state);
	}
}
