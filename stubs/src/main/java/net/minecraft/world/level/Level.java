// Plain stand-in for Minecraft 1.20.1 and Forge, written from this mod's callers (not the game's code).
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/** The blocks and block entities of one world, and its clock. An empty position holds air. */
public class Level implements LevelAccessor {
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	/** Stacks dropped on the ground, for instance when an inventory is full. */
	public final List<ItemStack> droppedItems = new ArrayList<>();
	private long gameTime;

	@Override
	public BlockState getBlockState(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
	}

	@Override
	public BlockEntity getBlockEntity(BlockPos pos) {
		return blockEntities.get(pos);
	}

	/** Puts the state at pos, gives it a new block entity if its block has one, and tells the neighbours. */
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		// flags is ignored, neighbours are always told and true is always returned, where the game
		// reads flag 1 for neighbour updates and returns false when the state is unchanged; the
		// old block's onRemove is not called either.
		BlockState old = getBlockState(pos);
		if (state.isAir())
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		blockEntities.remove(pos);
		if (state.getBlock() instanceof EntityBlock entityBlock) {
			BlockEntity blockEntity = entityBlock.newBlockEntity(pos, state);
			if (blockEntity != null) {
				blockEntity.setLevel(this);
				blockEntities.put(pos, blockEntity);
			}
		}
		state.getBlock().onPlace(state, this, pos, old, false);
		for (Direction direction : Direction.values()) {
			BlockPos neighbour = pos.relative(direction);
			BlockState neighbourState = getBlockState(neighbour);
			if (!neighbourState.isAir())
				neighbourState.getBlock().neighborChanged(neighbourState, this, neighbour, state.getBlock(), pos, false);
		}
		return true;
	}

	/** The strongest redstone power that any neighbour sends into pos. */
	public int getBestNeighborSignal(BlockPos pos) {
		int best = 0;
		for (Direction direction : Direction.values()) {
			BlockPos neighbour = pos.relative(direction);
			BlockState state = getBlockState(neighbour);
			best = Math.max(best, state.getBlock().getSignal(state, this, neighbour, direction));
		}
		return best;
	}

	/**
	 * Never advances here, where the game's clock counts up each tick.
	 */
	public long getGameTime() {
		return gameTime;
	}

	public long m_46467_() {
		return gameTime;
	}

	/** The stand-in runs the player's actions on the server side of one world. */
	public boolean isClientSide() {
		return false;
	}

	public boolean m_5776_() {
		return isClientSide();
	}
}
