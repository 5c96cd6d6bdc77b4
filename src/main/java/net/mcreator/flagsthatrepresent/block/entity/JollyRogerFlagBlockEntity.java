/*
 * Creates a FlagBlockEntity whose type JOLLY_ROGER_FLAG is read via get() on each construction,
 * forwarding position and state; behavior is inherited.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class JollyRogerFlagBlockEntity extends FlagBlockEntity {
	public JollyRogerFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.JOLLY_ROGER_FLAG.get(), pos, state);
	}
}
