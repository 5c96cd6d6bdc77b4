/*
 * Turns one plain dye-coloured flag from a player's inventory into one Uzbekistan air force flag.
 * execute runs a fixed two-pass loop around one local flag, baseFound. In the first pass it tests
 * sixteen base flags in a set order, removes one of the first kind present and sets baseFound. The
 * second pass sees baseFound and gives the finished flag. hasEntityInInventory only reports
 * whether a kind is present, and if no base flag turns up, a red chat message is shown.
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

public class UzbekistanAirForceSetProcedure {
	/**
	 * A null entity returns at once. A non-player entity holds no flags as far as
	 * hasEntityInInventory is concerned, so it ends with no change and no message.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean baseFound = false;
		// baseFound is the only state shared by both loop passes and every colour branch; once it
		// is true, every later colour check in the method is skipped.
		baseFound = false;
		// first pass consumes one base flag, second pass hands out the result
		for (int index0 = 0; index0 < 2; index0++) {
			// On the first pass baseFound is still false, so nothing is given yet; the result is
			// handed out only on the pass after a flag was consumed, which yields exactly one
			// result per call.
			if (baseFound && entity instanceof Player _player) {
				// A fresh stack of the result flag, copied and then forced to a count of one.
				ItemStack _giveItem = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_UZBEKISTAN_AIR_FORCE.get()).m_41777_();
				_giveItem.m_41764_(1);
				// The Forge helper inserts the stack into the player's inventory and drops
				// whatever does not fit near the player.
				ItemHandlerHelper.giveItemToPlayer(_player, _giveItem);
			}
			// Colours are tested in a fixed priority order, white first and purple last; a player
			// holding both red and blue flags loses one red flag, because red is checked earlier
			// and sets baseFound before blue is reached.
			if (!baseFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					// Removes at most one item whose item type equals the base flag's, searching
					// the inventory together with the player's crafting-grid slots; count and
					// other stack data play no part in the match.
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// Setting baseFound makes every remaining colour branch of this pass fall through
				// and triggers the give on the next pass.
				baseFound = true;
			}
			if (!baseFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFound = true;
			}
			if (!baseFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFound = true;
			}
			if (!baseFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFound = true;
			}
			if (!baseFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFound = true;
			}
			if (!baseFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFound = true;
			}
			if (!baseFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFound = true;
			}
			if (!baseFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFound = true;
			}
			if (!baseFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFound = true;
			}
			if (!baseFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFound = true;
			}
			if (!baseFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFound = true;
			}
			if (!baseFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFound = true;
			}
			if (!baseFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFound = true;
			}
			if (!baseFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFound = true;
			}
			if (!baseFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				baseFound = true;
			}
			if (!baseFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				// Purple is the last candidate; if nothing matched, the second pass repeats the
				// same checks against an unchanged inventory and again finds nothing.
				baseFound = true;
			}
		}
		// baseFound is still false only when every one of the sixteen checks failed on both
		// passes.
		if (!baseFound && entity instanceof Player _player) {
			// The message is sent only when the level is not client side, so a call made on both
			// sides shows it once; the § code colours the text red, and false sends it to chat
			// rather than the action bar.
			if (!_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
		}
	}

	/**
	 * Returns true as soon as any non-empty stack in the scanned lists holds the same item as
	 * itemstack; a non-player entity always gives false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player) {
			Inventory _inv = _player.m_150109_();
			// The main inventory, armour and offhand lists are scanned in that order; the crafting
			// grid searched by the removal call is not part of this check.
			List<NonNullList<ItemStack>> compartiments = ImmutableList.of(_inv.f_35974_, _inv.f_35975_, _inv.f_35976_);
			for (List<ItemStack> compartiment : compartiments) {
				for (ItemStack stack : compartiment) {
					// Empty slots are skipped before the comparison.
					if (!stack.m_41619_()) {
						// The lookup stack was built with a count of one, so only the kind of item
						// decides the match, not how many are held.
						if (ItemStack.m_41656_(stack, itemstack))
							return true;
					}
				}
			}
		}
		return false;
	}
}
