/*
 * Abstract base for every flag block. It fixes the block properties, the single FACING state
 * property and the rule for placement, and routes each block callback to a matching procedure.
 * Every override except the projectile hook first runs the parent behaviour. Each then calls a
 * procedure's execute() with no arguments, so the procedures get no world, position, state or
 * entity from here.
 */
package net.mcreator.flagsthatrepresent.block;

import net.mcreator.flagsthatrepresent.procedures.FlagBlockAddedProcedure;
import net.mcreator.flagsthatrepresent.procedures.FlagBlockDestroyedByPlayerProcedure;
import net.mcreator.flagsthatrepresent.procedures.FlagBlockIsPlacedByProcedure;
import net.mcreator.flagsthatrepresent.procedures.FlagEntityCollidesInTheBlockProcedure;
import net.mcreator.flagsthatrepresent.procedures.FlagEntityFallsOnTheBlockProcedure;
import net.mcreator.flagsthatrepresent.procedures.FlagNeighbourBlockChangesProcedure;
import net.mcreator.flagsthatrepresent.procedures.FlagOnBlockHitByProjectileProcedure;
import net.mcreator.flagsthatrepresent.procedures.FlagOnTickUpdateProcedure;
import net.mcreator.flagsthatrepresent.procedures.FlagRedstoneOffProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Shared by every flag block: a horizontal FACING turned towards the placer, a block entity of the
 * flag's own type (each subclass creates it) drawn by its block entity renderer, and the hooks that
 * run the flag procedures.
 */
public abstract class FlagBlock extends Block implements EntityBlock {
	/**
	 * Reuses the vanilla horizontal FACING property, so it only holds NORTH, SOUTH, EAST or WEST,
	 * never UP or DOWN.
	 */
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.FACING;

	public FlagBlock() {
		// noOcclusion keeps neighbouring block faces from being culled against the flag, which is
		// drawn by a renderer rather than as a full cube.
		super(BlockBehaviour.Properties.of().noOcclusion());
		this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH));
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		builder.add(FACING);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// getHorizontalDirection is the way the placer is looking, and its opposite turns the flag
		// towards them. For example, a player looking east gets FACING west.
		return this.defaultBlockState().setValue(FACING, context.getHorizontalDirection().getOpposite());
	}

	@Override
	public RenderShape getRenderShape(BlockState state) {
		// ENTITYBLOCK_ANIMATED bakes no static model into the chunk mesh, so the flag is visible
		// only through its block entity renderer.
		return RenderShape.ENTITYBLOCK_ANIMATED;
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.onPlace(blockstate, world, pos, oldState, moving);
		FlagBlockAddedProcedure.execute();
	}

	@Override
	public void setPlacedBy(Level world, BlockPos pos, BlockState blockstate, LivingEntity entity, ItemStack itemstack) {
		super.setPlacedBy(world, pos, blockstate, entity, itemstack);
		// Only called when a living entity places the block, so blocks set by commands skip this
		// procedure while still reaching onPlace.
		FlagBlockIsPlacedByProcedure.execute();
	}

	@Override
	public boolean onDestroyedByPlayer(BlockState blockstate, Level world, BlockPos pos, Player entity, boolean willHarvest, FluidState fluid) {
		// The parent's result, which tells whether the block was removed, is returned unchanged,
		// so the procedure cannot alter that outcome.
		boolean retval = super.onDestroyedByPlayer(blockstate, world, pos, entity, willHarvest, fluid);
		FlagBlockDestroyedByPlayerProcedure.execute();
		return retval;
	}

	@Override
	public void entityInside(BlockState blockstate, Level world, BlockPos pos, Entity entity) {
		super.entityInside(blockstate, world, pos, entity);
		FlagEntityCollidesInTheBlockProcedure.execute();
	}

	@Override
	public void fallOn(Level world, BlockState blockstate, BlockPos pos, Entity entity, float distance) {
		super.fallOn(world, blockstate, pos, entity, distance);
		FlagEntityFallsOnTheBlockProcedure.execute();
	}

	@Override
	public void neighborChanged(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
		super.neighborChanged(blockstate, world, pos, neighborBlock, fromPos, moving);
		// A best neighbour signal of 0 means no side is powered. The off procedure then runs on
		// every neighbour update while the block is unpowered, not only when power drops.
		if (world.getBestNeighborSignal(pos) == 0) {
			FlagRedstoneOffProcedure.execute();
		}
		FlagNeighbourBlockChangesProcedure.execute();
	}

	@Override
	public void onProjectileHit(Level world, BlockState blockstate, BlockHitResult hit, Projectile entity) {
		// There is no super call here, so only the procedure runs when a projectile hits.
		FlagOnBlockHitByProjectileProcedure.execute();
	}

	@Override
	public void tick(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.tick(blockstate, world, pos, random);
		FlagOnTickUpdateProcedure.execute();
	}
}
