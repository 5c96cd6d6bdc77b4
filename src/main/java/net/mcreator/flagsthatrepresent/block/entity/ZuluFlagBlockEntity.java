/*
 * Gives FlagBlockEntity its block entity type: each construction fetches ZULU_FLAG from
 * FlagsThatRepresentModBlockEntities and passes it up with position and state.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class ZuluFlagBlockEntity extends FlagBlockEntity {
	public ZuluFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.ZULU_FLAG.get(), pos, state);
	}
}
