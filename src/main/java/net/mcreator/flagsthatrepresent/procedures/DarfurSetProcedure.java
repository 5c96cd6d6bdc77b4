/*
 * Exchanges one plain colored base flag from a player's inventory for one Darfur flag. execute
 * loops twice over the same sixteen base flags in a fixed order: the first pass removes the first
 * one present and records that in a local boolean, and the second pass reads that boolean and
 * gives the finished flag. hasEntityInInventory supplies the presence check that guards each
 * removal. If no base flag is present, the inventory is left untouched and, on the server side
 * only, a red chat message is sent.
 */
package net.mcreator.flagsthatrepresent.procedures;

import com.google.common.collect.ImmutableList;

import java.util.List;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlocks;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class DarfurSetProcedure {
/**
 * A null entity returns at once; a non-Player entity passes through both loops without effect
 * because the inventory check always reports false for it.
 */
public static void execute(Entity entity) {
if (entity == null)
return;
{
// Shared between the passes: it turns true once a base flag has been removed, and that value
// decides both whether the Darfur flag is given and whether the warning is shown.
boolean _setval = false;
_setval = false;
// First pass consumes one base flag; second pass hands out the finished flag
for (int index0 = 0; index0 < 2; index0++) {
// Placed ahead of the base-flag checks so it runs only on the second pass; _setval cannot be true
// yet on the first pass, so at most one Darfur flag is given per call.
if (_setval && entity instanceof Player _player) {
// A new stack trimmed to one item; Forge's giveItemToPlayer inserts it and drops it beside the
// player if the inventory is full.
ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_DARFUR.get()).m_41777_();
_setstack.m_41764_(1);
ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
}
// Each check is guarded by !_setval, so the first flag present in this order wins; for example, a
// player holding only grey and cyan flags loses one grey flag (third in order) and keeps the cyan
// ones.
if (!_setval && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
if (entity instanceof Player _player) {
ItemStack _srcstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
// Removes up to one stack item whose item is the same object as the base flag's, the 1 capping the
// count; the third argument, taken from the player's inventory menu, is a further container the
// removal also covers.
_player.m_150109_().m_36022_(s -> _srcstack.m_41720_() == s.m_41720_(), 1, _player.f_36095_.m_39730_());
}
// Reached only after the removal above, since the guarding inventory check is false for anything
// but a Player.
_setval = true;
}
if (!_setval && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
if (entity instanceof Player _player) {
ItemStack _srcstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
_player.m_150109_().m_36022_(s -> _srcstack.m_41720_() == s.m_41720_(), 1, _player.f_36095_.m_39730_());
}
_setval = true;
}
if (!_setval && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
if (entity instanceof Player _player) {
ItemStack _srcstack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
_player.m_150109_().m_36022_(s -> _srcstack.m_41720_() == s.m_41720_(), 1, _player.f_36095_.m_39730_());
}
_setval = true;
}
if (!_setval && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
if (entity instanceof Player _player) {
ItemStack _srcstack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
_player.m_150109_().m_36022_(s -> _srcstack.m_41720_() == s.m_41720_(), 1, _player.f_36095_.m_39730_());
}
_setval = true;
}
if (!_setval && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
if (entity instanceof Player _player) {
ItemStack _srcstack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
_player.m_150109_().m_36022_(s -> _srcstack.m_41720_() == s.m_41720_(), 1, _player.f_36095_.m_39730_());
}
_setval = true;
}
if (!_setval && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
if (entity instanceof Player _player) {
ItemStack _srcstack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
_player.m_150109_().m_36022_(s -> _srcstack.m_41720_() == s.m_41720_(), 1, _player.f_36095_.m_39730_());
}
_setval = true;
}
if (!_setval && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
if (entity instanceof Player _player) {
ItemStack _srcstack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
_player.m_150109_().m_36022_(s -> _srcstack.m_41720_() == s.m_41720_(), 1, _player.f_36095_.m_39730_());
}
_setval = true;
}
if (!_setval && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
if (entity instanceof Player _player) {
ItemStack _srcstack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
_player.m_150109_().m_36022_(s -> _srcstack.m_41720_() == s.m_41720_(), 1, _player.f_36095_.m_39730_());
}
_setval = true;
}
if (!_setval && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
if (entity instanceof Player _player) {
ItemStack _srcstack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
_player.m_150109_().m_36022_(s -> _srcstack.m_41720_() == s.m_41720_(), 1, _player.f_36095_.m_39730_());
}
_setval = true;
}
if (!_setval && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
if (entity instanceof Player _player) {
ItemStack _srcstack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
_player.m_150109_().m_36022_(s -> _srcstack.m_41720_() == s.m_41720_(), 1, _player.f_36095_.m_39730_());
}
_setval = true;
}
if (!_setval && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
if (entity instanceof Player _player) {
ItemStack _srcstack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
_player.m_150109_().m_36022_(s -> _srcstack.m_41720_() == s.m_41720_(), 1, _player.f_36095_.m_39730_());
}
_setval = true;
}
if (!_setval && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
if (entity instanceof Player _player) {
ItemStack _srcstack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
_player.m_150109_().m_36022_(s -> _srcstack.m_41720_() == s.m_41720_(), 1, _player.f_36095_.m_39730_());
}
_setval = true;
}
if (!_setval && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
if (entity instanceof Player _player) {
ItemStack _srcstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
_player.m_150109_().m_36022_(s -> _srcstack.m_41720_() == s.m_41720_(), 1, _player.f_36095_.m_39730_());
}
_setval = true;
}
if (!_setval && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
if (entity instanceof Player _player) {
ItemStack _srcstack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
_player.m_150109_().m_36022_(s -> _srcstack.m_41720_() == s.m_41720_(), 1, _player.f_36095_.m_39730_());
}
_setval = true;
}
if (!_setval && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
if (entity instanceof Player _player) {
ItemStack _srcstack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
_player.m_150109_().m_36022_(s -> _srcstack.m_41720_() == s.m_41720_(), 1, _player.f_36095_.m_39730_());
}
_setval = true;
}
// Last base flag in the order; when this also fails, _setval remains false, the second pass gives
// nothing and the warning below is sent.
if (!_setval && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
if (entity instanceof Player _player) {
ItemStack _srcstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
_player.m_150109_().m_36022_(s -> _srcstack.m_41720_() == s.m_41720_(), 1, _player.f_36095_.m_39730_());
}
_setval = true;
}
}
// Sent only where m_5776_ is false, keeping the warning to the server-side world; passing false to
// m_5661_ shows it in chat rather than the action bar.
if (!_setval && entity instanceof Player _player && !_player.m_9236_().m_5776_())
_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
}
}
/**
 * Walks the main slots, the armor list and the offhand list of the player, in that order,
 * returning true for the first non-empty stack that ItemStack.m_41656_ says matches itemstack.
 */
private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
if (entity instanceof Player _plr) {
Inventory _inv = _plr.m_150109_();
for (List<ItemStack> _mainInv : ImmutableList.of(_inv.f_35974_, _inv.f_35975_, _inv.f_35976_)) {
for (ItemStack _is : _mainInv) {
// Empty stacks are skipped before the comparison, so an empty itemstack argument can never match.
if (!_is.m_41619_() && ItemStack.m_41656_(_is, itemstack))
return true;
}
}
}
// False for non-Player entities and for players with no matching stack in those three lists.
return false;
}
}
