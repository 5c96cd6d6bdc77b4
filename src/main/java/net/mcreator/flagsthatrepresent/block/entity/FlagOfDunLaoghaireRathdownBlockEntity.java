/*
 * Gives FlagBlockEntity the FLAG_OF_DUN_LAOGHAIRE_RATHDOWN type plus the position and state it is
 * built with, so the entity reports that type and inherits all behaviour.
 */
package net.mcreator.flagsthatrepresent.block.entity;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfDunLaoghaireRathdownBlockEntity extends FlagBlockEntity {
	public FlagOfDunLaoghaireRathdownBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_DUN_LAOGHAIRE_RATHDOWN.get(), pos, state);
	}
}
