/*
 * Subclass of FlagBlockEntity that contributes only the block entity type passed to the parent.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfVilaNovaDeGaiaBlockEntity extends FlagBlockEntity {
	public FlagOfVilaNovaDeGaiaBlockEntity(BlockPos pos, BlockState state) {
		// Fetches FLAG_OF_VILA_NOVA_DE_GAIA via get() per instance and hands that type, pos and
		// state to FlagBlockEntity.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_VILA_NOVA_DE_GAIA.get(), pos, state);
	}
}
