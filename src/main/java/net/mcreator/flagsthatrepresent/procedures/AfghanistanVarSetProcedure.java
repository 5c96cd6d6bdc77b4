/*
 * Exchanges one plain coloured base flag held by a player for one FLAG_OF_AFGHANISTAN_VAR block
 * item. In the first of two loop passes, execute checks sixteen base flag kinds in a fixed order
 * through hasEntityInInventory, removes one of the first kind present and records this in the
 * local flag base. The second pass gives the result item only when base is true. When no base flag
 * is present, a red message is sent instead and the inventory is left as it was.
 */
package net.mcreator.flagsthatrepresent.procedures;

import com.google.common.collect.ImmutableList;

import java.util.List;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlocks;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Stateless, so nothing from one call to execute carries over into the next.
 */
public class AfghanistanVarSetProcedure {

	/**
	 * Searches the three lists read from the player's inventory and returns true at the first
	 * stack whose m_41619_ is false and that ItemStack.m_41656_ matches against itemstack.
	 * Non-player entities and players with no match get false, and the inventory is only read.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _plr) {
			Inventory pPlayer = _plr.m_150109_();
			// Each list is walked in full until a match is found, and the result does not depend
			// on which list holds the match.
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(pPlayer.f_35974_, pPlayer.f_35975_, pPlayer.f_35976_);
			for (List<ItemStack> list : compartments) {
				for (ItemStack mainstack : list) {
					if (!mainstack.m_41619_() && ItemStack.m_41656_(mainstack, itemstack))
						return true;
				}
			}
		}
		// The common result for a player lacking this flag kind, and the only result for any other
		// entity.
		return false;
	}

	/**
	 * Null returns at once. A non-Player entity fails every inventory check, so base stays false,
	 * nothing is removed or given, and the final message is skipped because it also requires a
	 * Player.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Local state read by both passes: it turns true once one base flag has been removed, and
		// it stays true until the method returns.
		boolean base = false;
		base = false;
		// first pass takes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// Always false on the first pass, so the item can be given only on the second pass and
			// only after a removal, which gives one result per call at most.
			if (base && entity instanceof Player _player) {
				// A new stack of the result block item, copied and then set to a count of 1 before
				// it is handed over.
				ItemStack _setstack = (new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_AFGHANISTAN_VAR.get())).m_41777_();
				_setstack.m_41764_(1);
				// giveItemToPlayer from ItemHandlerHelper puts the stack into the inventory or
				// drops it at the player when there is no room.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// The sixteen checks run in a fixed order from white through purple, each guarded by
			// !base, so only the first kind found is consumed. Example: with grey and lime flags
			// held, one grey flag is taken, because grey comes earlier, and the lime flags stay.
			if (!base
					&& hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get())))) {
				{
					if (entity instanceof Player _player) {
						ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
						// Matches items by == on their m_41720_ results, so every stack of the
						// same item qualifies, whatever else differs.
						_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				// From here on, the remaining checks in this pass and all checks in the next pass
				// are skipped, and the give step runs at the start of the second pass.
				base = true;
			}
			// Repeats the white check's steps for the next kind in the order.
			if (!base
					&& hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get())))) {
				{
					if (entity instanceof Player _player) {
						ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
						_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				base = true;
			}
			if (!base
					&& hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get())))) {
				{
					if (entity instanceof Player _player) {
						ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
						_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				base = true;
			}
			if (!base
					&& hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get())))) {
				{
					if (entity instanceof Player _player) {
						ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
						_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				base = true;
			}
			if (!base
					&& hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get())))) {
				{
					if (entity instanceof Player _player) {
						ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
						_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				base = true;
			}
			if (!base
					&& hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get())))) {
				{
					if (entity instanceof Player _player) {
						ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
						_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				base = true;
			}
			if (!base
					&& hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get())))) {
				{
					if (entity instanceof Player _player) {
						ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
						_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				base = true;
			}
			if (!base
					&& hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get())))) {
				{
					if (entity instanceof Player _player) {
						ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
						_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				base = true;
			}
			// Reached only when none of the eight kinds checked above it was found in this pass.
			if (!base
					&& hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get())))) {
				{
					if (entity instanceof Player _player) {
						ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
						_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				base = true;
			}
			if (!base
					&& hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get())))) {
				{
					if (entity instanceof Player _player) {
						ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
						_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				base = true;
			}
			if (!base
					&& hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get())))) {
				{
					if (entity instanceof Player _player) {
						ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
						_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				base = true;
			}
			if (!base
					&& hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get())))) {
				{
					if (entity instanceof Player _player) {
						ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
						_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				base = true;
			}
			if (!base
					&& hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get())))) {
				{
					if (entity instanceof Player _player) {
						ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
						_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				base = true;
			}
			if (!base
					&& hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get())))) {
				{
					if (entity instanceof Player _player) {
						ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
						_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				base = true;
			}
			if (!base
					&& hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get())))) {
				{
					if (entity instanceof Player _player) {
						ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
						_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				base = true;
			}
			// The final fallback kind: it is consumed only when all fifteen earlier kinds are
			// absent.
			if (!base
					&& hasEntityInInventory(entity, (new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get())))) {
				{
					if (entity instanceof Player _player) {
						ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
						_player.m_150109_().m_36022_(p -> stackToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				base = true;
			}
		}
		// Checked after the loop ends. base is still false only if both passes found none of the
		// sixteen kinds, and the message is skipped when m_5776_ on the entity's m_9236_ result is
		// true.
		if (!base && (entity instanceof Player _ent && !_ent.m_9236_().m_5776_())) {
			// The leading §c is the Minecraft formatting code that colours the message red, and
			// m_5661_ receives it with false.
			_ent.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
		}
	}
}
