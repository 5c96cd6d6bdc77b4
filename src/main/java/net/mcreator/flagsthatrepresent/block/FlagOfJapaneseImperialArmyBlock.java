/*
 * Reuses FlagBlock's behaviour for this block and only supplies its block entity: each
 * newBlockEntity call builds a fresh FlagOfJapaneseImperialArmyBlockEntity from the given position
 * and state.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.block.entity.FlagOfJapaneseImperialArmyBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfJapaneseImperialArmyBlock extends FlagBlock {
	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new FlagOfJapaneseImperialArmyBlockEntity(pos, state);
	}
}
