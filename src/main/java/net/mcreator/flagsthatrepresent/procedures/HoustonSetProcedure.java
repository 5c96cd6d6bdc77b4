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
 * Trades one base-colour flag from a player's inventory for one Houston flag. Every call repeats
 * the same checks from scratch and keeps nothing between calls.
 */
public class HoustonSetProcedure {
	/**
	 * Two passes. The first pass removes at most one base flag. The second pass gives the Houston
	 * flag only if the first one removed something. If no listed flag is present, the player gets
	 * a chat message. Any other entity type passes through with no effect and no message.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// flag stays false until a base flag is taken, and once true it shuts out every remaining
		// colour check. So the order of the checks below, white down to purple, decides which
		// colour is spent. Example: holding grey and pink flags costs one grey flag.
		boolean flag = false;
		// Reset flag dla pewności
		flag = false;

		// Pętla przez wszystkie flagi (sprawdź dwukrotnie)
		for (int i = 0; i < 2; i++) {
			// Placed before the checks so it runs only on the second pass, after removal has
			// happened. If it followed the checks instead, both passes would reach it and the
			// player would receive two Houston flags.
			if (flag && entity instanceof Player _player) {
				ItemStack _stktoadd = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_HOUSTON.get()).m_41777_();
				_stktoadd.m_41764_(1);
				// When the inventory is full, the Forge helper drops the stack at the player
				// instead of discarding it.
				ItemHandlerHelper.giveItemToPlayer(_player, _stktoadd);
			}
			// Jeśli nie znaleziono jeszcze bazowej flagi i gracz ma białą flagę
			if (!flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				// The presence check used hasEntityInInventory with m_41656_, while removal below
				// uses a separate predicate, so the two need not agree on which stacks count.
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
					// Compares only the m_41720_ results by reference, so any stack of this item
					// matches regardless of its other data.
					Predicate<ItemStack> _stackPredicate = it -> _setstack.m_41720_() == it.m_41720_();
					// The count argument 1 caps removal at one flag, even when the player holds
					// many.
					_player.m_150109_().m_36022_(_stackPredicate, 1, _player.f_36095_.m_39730_());
				}
				// Setting this skips every later colour in this pass and triggers the grant on the
				// next pass.
				flag = true;
			}

			// Jeśli nie znaleziono jeszcze bazowej flagi i gracz ma jasnoszarą flagę
			if (!flag && hasEntityInInventory(entity,
					new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
					Predicate<ItemStack> _stackPredicate = it -> _setstack.m_41720_() == it.m_41720_();
					_player.m_150109_().m_36022_(_stackPredicate, 1, _player.f_36095_.m_39730_());
				}
				flag = true;
			}

			// Jeśli nie znaleziono jeszcze bazowej flagi i gracz ma szarą flagę
			if (!flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
					Predicate<ItemStack> _stackPredicate = it -> _setstack.m_41720_() == it.m_41720_();
					_player.m_150109_().m_36022_(_stackPredicate, 1, _player.f_36095_.m_39730_());
				}
				flag = true;
			}

			// Jeśli nie znaleziono jeszcze bazowej flagi i gracz ma czarną flagę
			if (!flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
					Predicate<ItemStack> _stackPredicate = it -> _setstack.m_41720_() == it.m_41720_();
					_player.m_150109_().m_36022_(_stackPredicate, 1, _player.f_36095_.m_39730_());
				}
				flag = true;
			}

			// Jeśli nie znaleziono jeszcze bazowej flagi i gracz ma brązową flagę
			if (!flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
					Predicate<ItemStack> _stackPredicate = it -> _setstack.m_41720_() == it.m_41720_();
					_player.m_150109_().m_36022_(_stackPredicate, 1, _player.f_36095_.m_39730_());
				}
				flag = true;
			}

			// Jeśli nie znaleziono jeszcze bazowej flagi i gracz ma czerwoną flagę
			if (!flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
					Predicate<ItemStack> _stackPredicate = it -> _setstack.m_41720_() == it.m_41720_();
					_player.m_150109_().m_36022_(_stackPredicate, 1, _player.f_36095_.m_39730_());
				}
				flag = true;
			}

			// Jeśli nie znaleziono jeszcze bazowej flagi i gracz ma pomarańczową flagę
			if (!flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
					Predicate<ItemStack> _stackPredicate = it -> _setstack.m_41720_() == it.m_41720_();
					_player.m_150109_().m_36022_(_stackPredicate, 1, _player.f_36095_.m_39730_());
				}
				flag = true;
			}

			// Jeśli nie znaleziono jeszcze bazowej flagi i gracz ma żółtą flagę
			if (!flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
					Predicate<ItemStack> _stackPredicate = it -> _setstack.m_41720_() == it.m_41720_();
					_player.m_150109_().m_36022_(_stackPredicate, 1, _player.f_36095_.m_39730_());
				}
				flag = true;
			}

			// Jeśli nie znaleziono jeszcze bazowej flagi i gracz ma limonkową flagę
			if (!flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
					Predicate<ItemStack> _stackPredicate = it -> _setstack.m_41720_() == it.m_41720_();
					_player.m_150109_().m_36022_(_stackPredicate, 1, _player.f_36095_.m_39730_());
				}
				flag = true;
			}

			// Jeśli nie znaleziono jeszcze bazowej flagi i gracz ma zieloną flagę
			if (!flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
					Predicate<ItemStack> _stackPredicate = it -> _setstack.m_41720_() == it.m_41720_();
					_player.m_150109_().m_36022_(_stackPredicate, 1, _player.f_36095_.m_39730_());
				}
				flag = true;
			}

			// Jeśli nie znaleziono jeszcze bazowej flagi i gracz ma cyjanową flagę
			if (!flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
					Predicate<ItemStack> _stackPredicate = it -> _setstack.m_41720_() == it.m_41720_();
					_player.m_150109_().m_36022_(_stackPredicate, 1, _player.f_36095_.m_39730_());
				}
				flag = true;
			}

			// Jeśli nie znaleziono jeszcze bazowej flagi i gracz ma niebieską flagę
			if (!flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
					Predicate<ItemStack> _stackPredicate = it -> _setstack.m_41720_() == it.m_41720_();
					_player.m_150109_().m_36022_(_stackPredicate, 1, _player.f_36095_.m_39730_());
				}
				flag = true;
			}

			// Jeśli nie znaleziono jeszcze bazowej flagi i gracz ma jasnoniebieską flagę
			if (!flag && hasEntityInInventory(entity,
					new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
					Predicate<ItemStack> _stackPredicate = it -> _setstack.m_41720_() == it.m_41720_();
					_player.m_150109_().m_36022_(_stackPredicate, 1, _player.f_36095_.m_39730_());
				}
				flag = true;
			}

			// Jeśli nie znaleziono jeszcze bazowej flagi i gracz ma różową flagę
			if (!flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
					Predicate<ItemStack> _stackPredicate = it -> _setstack.m_41720_() == it.m_41720_();
					_player.m_150109_().m_36022_(_stackPredicate, 1, _player.f_36095_.m_39730_());
				}
				flag = true;
			}

			// Jeśli nie znaleziono jeszcze bazowej flagi i gracz ma fioletowo-czerwoną
			// flagę
			if (!flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
					Predicate<ItemStack> _stackPredicate = it -> _setstack.m_41720_() == it.m_41720_();
					_player.m_150109_().m_36022_(_stackPredicate, 1, _player.f_36095_.m_39730_());
				}
				flag = true;
			}

			// Jeśli nie znaleziono jeszcze bazowej flagi i gracz ma fioletową flagę
			if (!flag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
					Predicate<ItemStack> _stackPredicate = it -> _setstack.m_41720_() == it.m_41720_();
					_player.m_150109_().m_36022_(_stackPredicate, 1, _player.f_36095_.m_39730_());
				}
				flag = true;
			}
		}

		// Feedback dla gracza, jeśli żadna flaga nie została dodana
		if (!flag && entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
			// Reached only if both passes failed, and shown only when the level's m_5776_() is
			// false.
			_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
		}
	}

	/**
	 * Scans three inventory compartments and stops at the first non-empty stack matching by
	 * m_41656_. Non-player entities always give false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player _player) {
			Inventory inventory = _player.m_150109_();
			// These three lists are the only places searched, so a flag kept anywhere else is not
			// found.
			List<NonNullList<ItemStack>> compartments =
			ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);

			for (List<ItemStack> list : compartments) {
				for (ItemStack itemstack : list) {
					// The m_41619_ test skips empty stacks before the comparison.
					if (!itemstack.m_41619_() && net.minecraft.world.item.ItemStack.m_41656_(itemstack, stack)) {
						return true;
					}
				}
			}
		}
		return false;
	}
}
