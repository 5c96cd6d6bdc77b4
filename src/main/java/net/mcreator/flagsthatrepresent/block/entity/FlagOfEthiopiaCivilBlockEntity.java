/*
 * Per-flag subclass whose sole job is choosing a type. It passes the resolved
 * FLAG_OF_ETHIOPIA_CIVIL holder, together with position and state, to FlagBlockEntity's
 * constructor.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfEthiopiaCivilBlockEntity extends FlagBlockEntity {
	public FlagOfEthiopiaCivilBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_ETHIOPIA_CIVIL.get(), pos, state);
	}
}
