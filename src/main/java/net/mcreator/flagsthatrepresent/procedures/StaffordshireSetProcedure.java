/*
 * Trades one plain coloured flag from a player's inventory for one Staffordshire flag. execute
 * runs a two-pass loop: the first pass finds the first of sixteen plain flags present using
 * hasEntityInInventory and removes one of it, and the second pass hands over the reward. A local
 * boolean links the passes and decides whether a "no base flag" chat message is sent. Entities
 * that are not players are never changed or messaged.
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

public class StaffordshireSetProcedure {
public static void execute(Entity entity) {
// A null entity returns at once, with no removal, reward or message.
if(entity == null)
return;
// Base is set once a plain flag has been consumed. The reward on the second pass and the failure
// message after the loop both depend on it.
boolean Base = false;
Base = false;
{
// The reward check runs before the scan in each pass, so the loop needs two passes: pass 0
// consumes, and pass 1 rewards. If no flag is held, both passes rescan and find nothing.
for(int index0 = 0;index0 < 2;index0++) {
// Base cannot be true on pass 0, so at most one Staffordshire flag is given per call.
if(Base && entity instanceof Player _player) {
// The stack is set to exactly one Staffordshire flag, and the Forge helper drops any part that
// does not fit in the inventory.
ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_STAFFORDSHIRE.get()).m_41777_();
_setstack.m_41764_(1);
ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
}
// The !Base guard on every check makes the order white, light grey, grey and so on through purple
// a priority list. Example: with three grey flags and one black flag, pass 0 removes one grey
// flag, leaving two, and the black flag is never looked at.
if(!Base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
{
ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
// At most one item is removed, matched by item identity only; other stacks of the same flag are
// left alone.
if(entity instanceof Player _player)
_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
}
// This line is only reached for a player, because hasEntityInInventory rejects other entities.
// Setting Base skips all later checks and triggers the reward on pass 1.
Base = true;
}
if(!Base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
{
ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
if(entity instanceof Player _player)
_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
}
Base = true;
}
if(!Base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
{
ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
if(entity instanceof Player _player)
_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
}
Base = true;
}
if(!Base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
{
ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
if(entity instanceof Player _player)
_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
}
Base = true;
}
if(!Base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
{
ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
if(entity instanceof Player _player)
_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
}
Base = true;
}
if(!Base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
{
ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
if(entity instanceof Player _player)
_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
}
Base = true;
}
if(!Base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
{
ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
if(entity instanceof Player _player)
_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
}
Base = true;
}
if(!Base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
{
ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
if(entity instanceof Player _player)
_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
}
Base = true;
}
if(!Base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
{
ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
if(entity instanceof Player _player)
_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
}
Base = true;
}
if(!Base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
{
ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
if(entity instanceof Player _player)
_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
}
Base = true;
}
if(!Base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
{
ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
if(entity instanceof Player _player)
_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
}
Base = true;
}
if(!Base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
{
ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
if(entity instanceof Player _player)
_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
}
Base = true;
}
if(!Base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
{
ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
if(entity instanceof Player _player)
_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
}
Base = true;
}
if(!Base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
{
ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
if(entity instanceof Player _player)
_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
}
Base = true;
}
if(!Base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
{
ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
if(entity instanceof Player _player)
_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
}
Base = true;
}
// Purple is the last candidate. If it is missing too, Base stays false and no reward follows.
if(!Base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
{
ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
if(entity instanceof Player _player)
_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
}
Base = true;
}
}
}
// Base is false only when neither pass found any of the sixteen plain flags.
if(!Base) {
// The message is sent only when the player's level is not the client side. The false argument is
// passed to the display call along with the message text.
if(entity instanceof Player _player && !_player.m_9236_().m_5776_())
_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
}
}
/**
 * Scans the player's three inventory lists for a non-empty stack whose item matches the probe,
 * ignoring stack size. It returns false for any entity that is not a player.
 */
private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
if(entity instanceof Player _plr) {
Inventory inventory = _plr.m_150109_();
// ImmutableList just groups the three live lists so one nested loop can walk them all.
List<NonNullList<ItemStack>> compartments = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
for(List<ItemStack> compartment : compartments) {
for(ItemStack inventoryStack : compartment) {
// Empty stacks are skipped before the comparison, and the scan stops at the first match.
if(!inventoryStack.m_41619_() && ItemStack.m_41656_(inventoryStack, stack)) {
return true;
}
}
}
}
// This is also the result when the player holds none of the probe's item.
return false;
}
}
