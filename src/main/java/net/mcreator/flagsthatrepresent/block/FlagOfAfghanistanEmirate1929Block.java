/*
 * FlagOfAfghanistanEmirate1929Block differs from FlagBlock only in newBlockEntity, which returns a
 * new FlagOfAfghanistanEmirate1929BlockEntity for the given position and state, inheriting all
 * other behaviour.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfAfghanistanEmirate1929BlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfAfghanistanEmirate1929Block extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new FlagOfAfghanistanEmirate1929BlockEntity(pos, state);
	}
}
