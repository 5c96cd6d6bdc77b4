/*
 * Subclass of FlagBlockEntity that adds no state and only fixes which type the parent receives.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfWallisAndFutunaBlockEntity extends FlagBlockEntity {
	public FlagOfWallisAndFutunaBlockEntity(BlockPos pos, BlockState state) {
		// Each construction fetches FLAG_OF_WALLIS_AND_FUTUNA via get() and hands that type, pos
		// and state to FlagBlockEntity.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_WALLIS_AND_FUTUNA.get(), pos, state);
	}
}
