/*
 * Turns one plain colored flag from a player's inventory into a single Massachusetts Blue Hill
 * banner item. execute tests sixteen base flag kinds in a fixed order and removes one item of the
 * first kind present. On the loop's second pass it gives the banner. hasEntityInInventory supplies
 * the presence test for each kind. The only shared state is the local hasBase flag, which both
 * limits the removal to one flag and gates the reward; if no base flag is found, the player gets a
 * chat message and nothing is removed or given.
 */
package net.mcreator.flagsthatrepresent.procedures;

import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.function.Predicate;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlocks;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Stateless holder for the static execute entry point and its private inventory search helper.
 */
public class MassachusettsBlueHillBannerSetProcedure {
	/**
	 * Returns at once on null. For an entity that is not a Player, hasEntityInInventory is always
	 * false and the message branch needs a Player, so the call ends without any effect.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// hasBase becomes true the moment a base flag is removed and is never reset. From then on
		// every later color check is skipped by its !hasBase guard, so at most one flag is taken
		// per call.
		boolean hasBase = false;
		hasBase = false;
		// First pass consumes one base flag, second pass hands out the banner
		for (int count = 0; count < 2; count++) {
			// Only reachable on the second pass, because hasBase starts false and is set only by
			// the removal blocks below it. The banner stack is built with a count of 1, and
			// ItemHandlerHelper.giveItemToPlayer inserts it into the inventory, dropping at the
			// player whatever does not fit.
			if (hasBase && entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_MASSACHUSETTS_BLUE_HILL_BANNER.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// The sixteen checks run in this order, white first and purple last, so when several
			// base flags are held, the earliest color in the list is the one consumed. Example:
			// with two red flags and one blue flag, white to brown fail, one red is removed,
			// orange to purple are skipped, and the player ends with one red, one blue and one
			// banner.
			if (!hasBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(new Object() {
						// The anonymous object only serves to build a Predicate that captures the
						// template stack; init stores it in this field and returns it straight
						// into the removal call.
						Predicate<ItemStack> predicate;

						public Predicate<ItemStack> init(ItemStack _stktoremove) {
							this.predicate = (p) -> {
								// Matches any stack whose m_41720_ result is the same object as
								// the template's, compared by reference. The count argument 1
								// passed alongside limits the removal to a single item even from a
								// larger stack.
								return _stktoremove.m_41720_() == p.m_41720_();
							};
							return predicate;
						}
					}.init(new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get())), 1, _player.f_36095_.m_39730_());
				// Setting this before the next check stops the remaining colors from also being
				// removed in the same pass; it is only reached for a Player, since
				// hasEntityInInventory returns true for no other entity.
				hasBase = true;
			}
			if (!hasBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(new Object() {
						Predicate<ItemStack> predicate;

						public Predicate<ItemStack> init(ItemStack _stktoremove) {
							this.predicate = (p) -> {
								return _stktoremove.m_41720_() == p.m_41720_();
							};
							return predicate;
						}
					}.init(new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get())), 1, _player.f_36095_.m_39730_());
				hasBase = true;
			}
			if (!hasBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(new Object() {
						Predicate<ItemStack> predicate;

						public Predicate<ItemStack> init(ItemStack _stktoremove) {
							this.predicate = (p) -> {
								return _stktoremove.m_41720_() == p.m_41720_();
							};
							return predicate;
						}
					}.init(new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get())), 1, _player.f_36095_.m_39730_());
				hasBase = true;
			}
			if (!hasBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(new Object() {
						Predicate<ItemStack> predicate;

						public Predicate<ItemStack> init(ItemStack _stktoremove) {
							this.predicate = (p) -> {
								return _stktoremove.m_41720_() == p.m_41720_();
							};
							return predicate;
						}
					}.init(new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get())), 1, _player.f_36095_.m_39730_());
				hasBase = true;
			}
			if (!hasBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(new Object() {
						Predicate<ItemStack> predicate;

						public Predicate<ItemStack> init(ItemStack _stktoremove) {
							this.predicate = (p) -> {
								return _stktoremove.m_41720_() == p.m_41720_();
							};
							return predicate;
						}
					}.init(new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get())), 1, _player.f_36095_.m_39730_());
				hasBase = true;
			}
			if (!hasBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(new Object() {
						Predicate<ItemStack> predicate;

						public Predicate<ItemStack> init(ItemStack _stktoremove) {
							this.predicate = (p) -> {
								return _stktoremove.m_41720_() == p.m_41720_();
							};
							return predicate;
						}
					}.init(new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get())), 1, _player.f_36095_.m_39730_());
				hasBase = true;
			}
			if (!hasBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(new Object() {
						Predicate<ItemStack> predicate;

						public Predicate<ItemStack> init(ItemStack _stktoremove) {
							this.predicate = (p) -> {
								return _stktoremove.m_41720_() == p.m_41720_();
							};
							return predicate;
						}
					}.init(new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get())), 1, _player.f_36095_.m_39730_());
				hasBase = true;
			}
			if (!hasBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(new Object() {
						Predicate<ItemStack> predicate;

						public Predicate<ItemStack> init(ItemStack _stktoremove) {
							this.predicate = (p) -> {
								return _stktoremove.m_41720_() == p.m_41720_();
							};
							return predicate;
						}
					}.init(new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get())), 1, _player.f_36095_.m_39730_());
				hasBase = true;
			}
			if (!hasBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(new Object() {
						Predicate<ItemStack> predicate;

						public Predicate<ItemStack> init(ItemStack _stktoremove) {
							this.predicate = (p) -> {
								return _stktoremove.m_41720_() == p.m_41720_();
							};
							return predicate;
						}
					}.init(new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get())), 1, _player.f_36095_.m_39730_());
				hasBase = true;
			}
			if (!hasBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(new Object() {
						Predicate<ItemStack> predicate;

						public Predicate<ItemStack> init(ItemStack _stktoremove) {
							this.predicate = (p) -> {
								return _stktoremove.m_41720_() == p.m_41720_();
							};
							return predicate;
						}
					}.init(new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get())), 1, _player.f_36095_.m_39730_());
				hasBase = true;
			}
			if (!hasBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(new Object() {
						Predicate<ItemStack> predicate;

						public Predicate<ItemStack> init(ItemStack _stktoremove) {
							this.predicate = (p) -> {
								return _stktoremove.m_41720_() == p.m_41720_();
							};
							return predicate;
						}
					}.init(new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get())), 1, _player.f_36095_.m_39730_());
				hasBase = true;
			}
			if (!hasBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(new Object() {
						Predicate<ItemStack> predicate;

						public Predicate<ItemStack> init(ItemStack _stktoremove) {
							this.predicate = (p) -> {
								return _stktoremove.m_41720_() == p.m_41720_();
							};
							return predicate;
						}
					}.init(new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get())), 1, _player.f_36095_.m_39730_());
				hasBase = true;
			}
			if (!hasBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(new Object() {
						Predicate<ItemStack> predicate;

						public Predicate<ItemStack> init(ItemStack _stktoremove) {
							this.predicate = (p) -> {
								return _stktoremove.m_41720_() == p.m_41720_();
							};
							return predicate;
						}
					}.init(new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get())), 1, _player.f_36095_.m_39730_());
				hasBase = true;
			}
			if (!hasBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(new Object() {
						Predicate<ItemStack> predicate;

						public Predicate<ItemStack> init(ItemStack _stktoremove) {
							this.predicate = (p) -> {
								return _stktoremove.m_41720_() == p.m_41720_();
							};
							return predicate;
						}
					}.init(new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get())), 1, _player.f_36095_.m_39730_());
				hasBase = true;
			}
			if (!hasBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(new Object() {
						Predicate<ItemStack> predicate;

						public Predicate<ItemStack> init(ItemStack _stktoremove) {
							this.predicate = (p) -> {
								return _stktoremove.m_41720_() == p.m_41720_();
							};
							return predicate;
						}
					}.init(new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get())), 1, _player.f_36095_.m_39730_());
				hasBase = true;
			}
			// Purple is the last candidate. If none of the sixteen matched on the first pass, the
			// second pass repeats the same checks against an unchanged inventory, finds nothing
			// again and gives no banner.
			if (!hasBase && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(new Object() {
						Predicate<ItemStack> predicate;

						public Predicate<ItemStack> init(ItemStack _stktoremove) {
							this.predicate = (p) -> {
								return _stktoremove.m_41720_() == p.m_41720_();
							};
							return predicate;
						}
					}.init(new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get())), 1, _player.f_36095_.m_39730_());
				hasBase = true;
			}
		}
		// hasBase is still false here only when no candidate flag was found in either pass, so the
		// inventory has not been changed.
		if (!hasBase) {
			// The message is sent only when the level's m_5776_() returns false, so it comes from
			// one side of the game and is not doubled. The leading section-sign code is
			// Minecraft's inline text formatting for the chat line.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * Returns at the first non-empty stack that ItemStack.m_41656_ reports as matching the
	 * template, so it tells presence only, not how many are held. Any entity that is not a Player
	 * yields false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _plr) {
			Inventory inv = _plr.m_150109_();
			// The player's three inventory lists f_35974_, f_35975_ and f_35976_ are searched in
			// this order, so a base flag in any of them counts as present.
			List<NonNullList<ItemStack>> lists = ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_);
			for (List<ItemStack> list : lists)
				for (ItemStack itemstackiterator : list)
					if (!itemstackiterator.m_41619_() && ItemStack.m_41656_(itemstackiterator, itemstack))
						return true;
		}
		// Also the result when every stack in the three lists is empty or none matches.
		return false;
	}
}
