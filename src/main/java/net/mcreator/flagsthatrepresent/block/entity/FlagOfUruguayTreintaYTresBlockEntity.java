/*
 * Subclass of FlagBlockEntity with no fields or overrides, so behaviour is entirely inherited and
 * only the type differs.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfUruguayTreintaYTresBlockEntity extends FlagBlockEntity {
	public FlagOfUruguayTreintaYTresBlockEntity(BlockPos pos, BlockState state) {
		// The type handed to FlagBlockEntity is read through get() on
		// FLAG_OF_URUGUAY_TREINTA_Y_TRES each time; pos and state are forwarded unchanged.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_URUGUAY_TREINTA_Y_TRES.get(), pos, state);
	}
}
