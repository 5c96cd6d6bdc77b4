/*
 * Converts a single plain colour flag held by a player into one FLAG_OF_PRUSSIA_WAR item. execute
 * runs two loop passes that share the local hasBaseFlag. Pass 0 walks sixteen colour flags in
 * fixed priority and removes one of the first that hasEntityInInventory finds. Pass 1 gives the
 * result only if pass 0 set the flag. Without a base flag the player receives a chat message, and
 * non-player entities are left untouched throughout.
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

public class PrussiaWarSetProcedure {
	/**
	 * Example with a player holding GREY_FLAG and PINK_FLAG. In pass 0, white and light grey miss,
	 * so one GREY_FLAG is removed and hasBaseFlag turns true. PINK_FLAG stays untouched. In pass
	 * 1, one FLAG_OF_PRUSSIA_WAR is given, so the player trades exactly one grey flag for one war
	 * flag.
	 */
	public static void execute(Entity entity) {
		// A null entity returns before any inventory work or message.
		if (entity == null)
			return;
		// Records whether a base flag has been consumed. Only the first matching colour block sets
		// it, and it is never cleared inside the loop.
		var hasBaseFlag = false;
	
 hasBaseFlag = false;
		
		// first pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// The give test runs ahead of the colour checks in every pass. In pass 0 it is still
			// false, so the single give lands in pass 1. Placing it after the checks would let
			// pass 0 give as well, doubling the output.
			if (hasBaseFlag && entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_PRUSSIA_WAR.get()).m_41777_();
				// The stack size is set to 1, so exactly one war flag is produced per conversion.
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// White has the highest priority of the sixteen colours. The Player ternaries on the
			// removal line cannot yield null here, since hasEntityInInventory is false for
			// non-players.
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				{
					// The predicate compares m_41720_() by reference against this fresh stack, and
					// m_36022_ is called with 1 alongside the menu's m_39730_() container.
					final ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					((entity instanceof Player _player) ? _player.m_150109_() : null).m_36022_(_stkprov -> _stktoremove.m_41720_() == _stkprov.m_41720_(), 1, ((entity instanceof Player _player) ? _player.f_36095_ : null).m_39730_());
				}
				// Setting this makes every later colour condition false at !hasBaseFlag, so at
				// most one flag is removed per call.
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				{
					final ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
					((entity instanceof Player _player) ? _player.m_150109_() : null).m_36022_(_stkprov -> _stktoremove.m_41720_() == _stkprov.m_41720_(), 1, ((entity instanceof Player _player) ? _player.f_36095_ : null).m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				{
					final ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
					((entity instanceof Player _player) ? _player.m_150109_() : null).m_36022_(_stkprov -> _stktoremove.m_41720_() == _stkprov.m_41720_(), 1, ((entity instanceof Player _player) ? _player.f_36095_ : null).m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				{
					final ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
					((entity instanceof Player _player) ? _player.m_150109_() : null).m_36022_(_stkprov -> _stktoremove.m_41720_() == _stkprov.m_41720_(), 1, ((entity instanceof Player _player) ? _player.f_36095_ : null).m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				{
					final ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
					((entity instanceof Player _player) ? _player.m_150109_() : null).m_36022_(_stkprov -> _stktoremove.m_41720_() == _stkprov.m_41720_(), 1, ((entity instanceof Player _player) ? _player.f_36095_ : null).m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				{
					final ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
					((entity instanceof Player _player) ? _player.m_150109_() : null).m_36022_(_stkprov -> _stktoremove.m_41720_() == _stkprov.m_41720_(), 1, ((entity instanceof Player _player) ? _player.f_36095_ : null).m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				{
					final ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
					((entity instanceof Player _player) ? _player.m_150109_() : null).m_36022_(_stkprov -> _stktoremove.m_41720_() == _stkprov.m_41720_(), 1, ((entity instanceof Player _player) ? _player.f_36095_ : null).m_39730_());
				}
				hasBaseFlag = true;
			}
			// Each following colour block has the same shape as the white one. Their top-to-bottom
			// order alone decides which colour is spent when several are held.
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				{
					final ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
					((entity instanceof Player _player) ? _player.m_150109_() : null).m_36022_(_stkprov -> _stktoremove.m_41720_() == _stkprov.m_41720_(), 1, ((entity instanceof Player _player) ? _player.f_36095_ : null).m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				{
					final ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
					((entity instanceof Player _player) ? _player.m_150109_() : null).m_36022_(_stkprov -> _stktoremove.m_41720_() == _stkprov.m_41720_(), 1, ((entity instanceof Player _player) ? _player.f_36095_ : null).m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				{
					final ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
					((entity instanceof Player _player) ? _player.m_150109_() : null).m_36022_(_stkprov -> _stktoremove.m_41720_() == _stkprov.m_41720_(), 1, ((entity instanceof Player _player) ? _player.f_36095_ : null).m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				{
					final ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
					((entity instanceof Player _player) ? _player.m_150109_() : null).m_36022_(_stkprov -> _stktoremove.m_41720_() == _stkprov.m_41720_(), 1, ((entity instanceof Player _player) ? _player.f_36095_ : null).m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				{
					final ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
					((entity instanceof Player _player) ? _player.m_150109_() : null).m_36022_(_stkprov -> _stktoremove.m_41720_() == _stkprov.m_41720_(), 1, ((entity instanceof Player _player) ? _player.f_36095_ : null).m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				{
					final ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
					((entity instanceof Player _player) ? _player.m_150109_() : null).m_36022_(_stkprov -> _stktoremove.m_41720_() == _stkprov.m_41720_(), 1, ((entity instanceof Player _player) ? _player.f_36095_ : null).m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				{
					final ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
					((entity instanceof Player _player) ? _player.m_150109_() : null).m_36022_(_stkprov -> _stktoremove.m_41720_() == _stkprov.m_41720_(), 1, ((entity instanceof Player _player) ? _player.f_36095_ : null).m_39730_());
				}
				hasBaseFlag = true;
			}
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				{
					final ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
					((entity instanceof Player _player) ? _player.m_150109_() : null).m_36022_(_stkprov -> _stktoremove.m_41720_() == _stkprov.m_41720_(), 1, ((entity instanceof Player _player) ? _player.f_36095_ : null).m_39730_());
				}
				hasBaseFlag = true;
			}
			// Purple is checked last. If it is also missing, pass 1 repeats all sixteen searches
			// with the same negative result.
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				{
					final ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					((entity instanceof Player _player) ? _player.m_150109_() : null).m_36022_(_stkprov -> _stktoremove.m_41720_() == _stkprov.m_41720_(), 1, ((entity instanceof Player _player) ? _player.f_36095_ : null).m_39730_());
				}
				hasBaseFlag = true;
			}
		}
		// This fires only after both passes found nothing, for a Player whose level returns false
		// from m_5776_().
		if (!hasBaseFlag && entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("§cNo base flag found!"), (false));
	}

	/**
	 * Scans f_35974_, then f_35975_, then f_35976_ of the player's inventory. It stops at the
	 * first non-empty stack that ItemStack.m_41656_ matches against the reference.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player) {
			Inventory _inv = _player.m_150109_();
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(_inv.f_35974_, _inv.f_35975_, _inv.f_35976_);
			for (List<ItemStack> list : compartments) {
				for (ItemStack itemstack2 : list) {
					// m_41619_() filters out stacks before the m_41656_ comparison.
					if (!itemstack2.m_41619_() && ItemStack.m_41656_(itemstack2, itemstack))
						return true;
				}
			}
		}
		// Reached for non-Player entities or when no list holds a matching stack.
		return false;
	}
}
