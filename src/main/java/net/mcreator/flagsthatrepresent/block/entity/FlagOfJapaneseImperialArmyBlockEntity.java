/*
 * Block entity for this flag block; all behaviour is inherited from FlagBlockEntity, which
 * receives the FLAG_OF_JAPANESE_IMPERIAL_ARMY type, position and state.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfJapaneseImperialArmyBlockEntity extends FlagBlockEntity {
	public FlagOfJapaneseImperialArmyBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_JAPANESE_IMPERIAL_ARMY.get(), pos, state);
	}
}
