package net.mcreator.flagsthatrepresent.init;

import net.mcreator.flagsthatrepresent.item.FlagRigItem;
import net.mcreator.flagsthatrepresent.item.PoleRemoverItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

// Registry for the mod's items: the flag block items, the flag rig and the pole remover.
public class FlagsThatRepresentModItems {
	/**
	 * This must stay the first field. Java runs static initializers in textual order, and every
	 * field below calls into REGISTRY. If this line moved further down, those calls would see null
	 * and class loading would fail. The namespace string becomes the first half of every id made
	 * here, for example "flags_that_represent:flag_rig". It has to match the namespace of the
	 * mod's blocks and resource files, and changing it renames every item in existing worlds.
	 * Nothing declared here is added to the game until REGISTRY is registered with the mod event
	 * bus.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "flags_that_represent");
	/**
	 * Every flag item follows this pattern: it is built from the block field of the same name in
	 * FlagsThatRepresentModBlocks. Reading that field starts that class's static initialization if
	 * it has not run yet. The block is passed as a RegistryObject handle rather than a resolved
	 * Block, so this line does not need the block to exist yet. A flag added only to the blocks
	 * class gets no item from this class until a matching line is added here. A constant name with
	 * no matching block field does not compile.
	 */
	public static final RegistryObject<Item> FLAG_OF_MANITOBA = block(FlagsThatRepresentModBlocks.FLAG_OF_MANITOBA);
	public static final RegistryObject<Item> FLAG_OF_MONTREAL = block(FlagsThatRepresentModBlocks.FLAG_OF_MONTREAL);
	public static final RegistryObject<Item> FLAG_OF_NEW_BRUNSWICK = block(FlagsThatRepresentModBlocks.FLAG_OF_NEW_BRUNSWICK);
	public static final RegistryObject<Item> FLAG_OF_NEWFOUNDLAND = block(FlagsThatRepresentModBlocks.FLAG_OF_NEWFOUNDLAND);
	public static final RegistryObject<Item> FLAG_OF_NEWFOUNDLAND_AND_LABRADOR = block(FlagsThatRepresentModBlocks.FLAG_OF_NEWFOUNDLAND_AND_LABRADOR);
	public static final RegistryObject<Item> FLAG_OF_NORTHWEST_TERRITORIES = block(FlagsThatRepresentModBlocks.FLAG_OF_NORTHWEST_TERRITORIES);
	public static final RegistryObject<Item> FLAG_OF_NOVA_SCOTIA = block(FlagsThatRepresentModBlocks.FLAG_OF_NOVA_SCOTIA);
	public static final RegistryObject<Item> FLAG_OF_NUNATSIAVUT = block(FlagsThatRepresentModBlocks.FLAG_OF_NUNATSIAVUT);
	public static final RegistryObject<Item> FLAG_OF_NUNAVUT = block(FlagsThatRepresentModBlocks.FLAG_OF_NUNAVUT);
	public static final RegistryObject<Item> FLAG_OF_OTTAWA = block(FlagsThatRepresentModBlocks.FLAG_OF_OTTAWA);
	public static final RegistryObject<Item> FLAG_OF_QUEBEC_CITY = block(FlagsThatRepresentModBlocks.FLAG_OF_QUEBEC_CITY);
	public static final RegistryObject<Item> FLAG_OF_REGINA = block(FlagsThatRepresentModBlocks.FLAG_OF_REGINA);
	public static final RegistryObject<Item> FLAG_OF_SAGUENAY_LAC_SAINT_JEAN = block(FlagsThatRepresentModBlocks.FLAG_OF_SAGUENAY_LAC_SAINT_JEAN);
	public static final RegistryObject<Item> FLAG_OF_ST_ALBERT = block(FlagsThatRepresentModBlocks.FLAG_OF_ST_ALBERT);
	public static final RegistryObject<Item> FLAG_OF_ST_JOHNS = block(FlagsThatRepresentModBlocks.FLAG_OF_ST_JOHNS);
	public static final RegistryObject<Item> FLAG_OF_TORONTO = block(FlagsThatRepresentModBlocks.FLAG_OF_TORONTO);
	public static final RegistryObject<Item> FLAG_OF_VANCOUVER = block(FlagsThatRepresentModBlocks.FLAG_OF_VANCOUVER);
	public static final RegistryObject<Item> FLAG_OF_VANCOUVER_ISLAND = block(FlagsThatRepresentModBlocks.FLAG_OF_VANCOUVER_ISLAND);
	public static final RegistryObject<Item> FLAG_OF_VICTORIA_CA = block(FlagsThatRepresentModBlocks.FLAG_OF_VICTORIA_CA);
	public static final RegistryObject<Item> FLAG_OF_SASKATCHEWAN = block(FlagsThatRepresentModBlocks.FLAG_OF_SASKATCHEWAN);
	public static final RegistryObject<Item> FLAG_OF_WESTERN_CANADA = block(FlagsThatRepresentModBlocks.FLAG_OF_WESTERN_CANADA);
	public static final RegistryObject<Item> FLAG_OF_PRINCE_EDWARD_ISLAND = block(FlagsThatRepresentModBlocks.FLAG_OF_PRINCE_EDWARD_ISLAND);
	public static final RegistryObject<Item> FLAG_OF_WHITEHORSE = block(FlagsThatRepresentModBlocks.FLAG_OF_WHITEHORSE);
	public static final RegistryObject<Item> FLAG_OF_WINNIPEG = block(FlagsThatRepresentModBlocks.FLAG_OF_WINNIPEG);
	public static final RegistryObject<Item> FLAG_OF_YELLOWKNIFE = block(FlagsThatRepresentModBlocks.FLAG_OF_YELLOWKNIFE);
	public static final RegistryObject<Item> FLAG_OF_YUKON = block(FlagsThatRepresentModBlocks.FLAG_OF_YUKON);
	/**
	 * The string is the id path, so renaming it changes the item id and breaks lookups of saved
	 * stacks and model and texture files that use the old name. FlagRigItem::new is only a
	 * supplier. The item is constructed when the registry fires, not when this class loads, so
	 * this field cannot be dereferenced with get() before then. Registering the same name twice on
	 * one DeferredRegister is rejected.
	 */
	public static final RegistryObject<Item> FLAG_RIG = REGISTRY.register("flag_rig", FlagRigItem::new);
	/**
	 * This follows the same rules as FLAG_RIG. The id path "pole_remover" has to stay unique
	 * within this register and stable across releases of saved worlds. PoleRemoverItem is created
	 * lazily through its constructor reference.
	 */
	public static final RegistryObject<Item> POLE_REMOVER = REGISTRY.register("pole_remover", PoleRemoverItem::new);
	/**
	 * Flag items continue after the two tools. Where a field sits in this list has no effect on
	 * its id, which comes only from the name it is registered under. The name suffixes such as
	 * _1921, _VAR, _CIVIL and _NAVAL_BLUE are separate block fields and produce separate items.
	 * Each one must keep a distinct registry name, or registration fails for the duplicate.
	 */
	public static final RegistryObject<Item> FLAG_OF_ABKHAZ_SSR = block(FlagsThatRepresentModBlocks.FLAG_OF_ABKHAZ_SSR);
	public static final RegistryObject<Item> FLAG_OF_ARMENIAN_SSR = block(FlagsThatRepresentModBlocks.FLAG_OF_ARMENIAN_SSR);
	public static final RegistryObject<Item> FLAG_OF_AUSTRIA_HUNGARY = block(FlagsThatRepresentModBlocks.FLAG_OF_AUSTRIA_HUNGARY);
	public static final RegistryObject<Item> FLAG_OF_AUSTRIA_HUNGARY_CIVIL = block(FlagsThatRepresentModBlocks.FLAG_OF_AUSTRIA_HUNGARY_CIVIL);
	public static final RegistryObject<Item> FLAG_OF_AZERBAIJAN_SSR = block(FlagsThatRepresentModBlocks.FLAG_OF_AZERBAIJAN_SSR);
	public static final RegistryObject<Item> FLAG_OF_AZERBAIJAN_SSR_1921 = block(FlagsThatRepresentModBlocks.FLAG_OF_AZERBAIJAN_SSR_1921);
	public static final RegistryObject<Item> FLAG_OF_AZERBAIJAN_SSR_1922 = block(FlagsThatRepresentModBlocks.FLAG_OF_AZERBAIJAN_SSR_1922);
	public static final RegistryObject<Item> FLAG_OF_BUKHARAN_PSR = block(FlagsThatRepresentModBlocks.FLAG_OF_BUKHARAN_PSR);
	public static final RegistryObject<Item> FLAG_OF_BYELORUSSIAN_SSR = block(FlagsThatRepresentModBlocks.FLAG_OF_BYELORUSSIAN_SSR);
	public static final RegistryObject<Item> FLAG_OF_CHAGATAI_KHANATE = block(FlagsThatRepresentModBlocks.FLAG_OF_CHAGATAI_KHANATE);
	public static final RegistryObject<Item> FLAG_OF_CHINA_REPUBLIC_1912 = block(FlagsThatRepresentModBlocks.FLAG_OF_CHINA_REPUBLIC_1912);
	public static final RegistryObject<Item> FLAG_OF_CHINESE_EMPIRE = block(FlagsThatRepresentModBlocks.FLAG_OF_CHINESE_EMPIRE);
	public static final RegistryObject<Item> FLAG_OF_CHINESE_EMPIRE_VAR = block(FlagsThatRepresentModBlocks.FLAG_OF_CHINESE_EMPIRE_VAR);
	public static final RegistryObject<Item> FLAG_OF_CRIMEAN_ASSR = block(FlagsThatRepresentModBlocks.FLAG_OF_CRIMEAN_ASSR);
	public static final RegistryObject<Item> FLAG_OF_CROATIA_SLAVONIA = block(FlagsThatRepresentModBlocks.FLAG_OF_CROATIA_SLAVONIA);
	public static final RegistryObject<Item> FLAG_OF_DANZIG_FREE_CITY = block(FlagsThatRepresentModBlocks.FLAG_OF_DANZIG_FREE_CITY);
	public static final RegistryObject<Item> FLAG_OF_EAST_GERMANY = block(FlagsThatRepresentModBlocks.FLAG_OF_EAST_GERMANY);
	public static final RegistryObject<Item> FLAG_OF_EAST_GERMANY_OPPOSITION = block(FlagsThatRepresentModBlocks.FLAG_OF_EAST_GERMANY_OPPOSITION);
	public static final RegistryObject<Item> FLAG_OF_ESTONIAN_SSR = block(FlagsThatRepresentModBlocks.FLAG_OF_ESTONIAN_SSR);
	public static final RegistryObject<Item> FLAG_OF_FAR_EASTERN_REPUBLIC = block(FlagsThatRepresentModBlocks.FLAG_OF_FAR_EASTERN_REPUBLIC);
	public static final RegistryObject<Item> FLAG_OF_FORMOSA = block(FlagsThatRepresentModBlocks.FLAG_OF_FORMOSA);
	public static final RegistryObject<Item> FLAG_OF_BULGARIA_PEOPLES_REPUBLIC = block(FlagsThatRepresentModBlocks.FLAG_OF_BULGARIA_PEOPLES_REPUBLIC);
	public static final RegistryObject<Item> FLAG_OF_UNITED_COLONIES = block(FlagsThatRepresentModBlocks.FLAG_OF_UNITED_COLONIES);
	public static final RegistryObject<Item> FLAG_OF_FRENCH_SECOND_REPUBLIC = block(FlagsThatRepresentModBlocks.FLAG_OF_FRENCH_SECOND_REPUBLIC);
	public static final RegistryObject<Item> FLAG_OF_GEORGIA_1990 = block(FlagsThatRepresentModBlocks.FLAG_OF_GEORGIA_1990);
	public static final RegistryObject<Item> FLAG_OF_GEORGIAN_SSR = block(FlagsThatRepresentModBlocks.FLAG_OF_GEORGIAN_SSR);
	public static final RegistryObject<Item> FLAG_OF_GERMAN_EMPIRE = block(FlagsThatRepresentModBlocks.FLAG_OF_GERMAN_EMPIRE);
	public static final RegistryObject<Item> FLAG_OF_GERMAN_EMPIRE_CIVIL = block(FlagsThatRepresentModBlocks.FLAG_OF_GERMAN_EMPIRE_CIVIL);
	public static final RegistryObject<Item> FLAG_OF_GERMAN_EMPIRE_WAR = block(FlagsThatRepresentModBlocks.FLAG_OF_GERMAN_EMPIRE_WAR);
	public static final RegistryObject<Item> FLAG_OF_GERMAN_EMPIRE_COLONIAL = block(FlagsThatRepresentModBlocks.FLAG_OF_GERMAN_EMPIRE_COLONIAL);
	public static final RegistryObject<Item> FLAG_OF_GOLDEN_HORDE = block(FlagsThatRepresentModBlocks.FLAG_OF_GOLDEN_HORDE);
	public static final RegistryObject<Item> FLAG_OF_GREAT_BRITAIN = block(FlagsThatRepresentModBlocks.FLAG_OF_GREAT_BRITAIN);
	public static final RegistryObject<Item> FLAG_OF_GREAT_BRITAIN_CIVIL = block(FlagsThatRepresentModBlocks.FLAG_OF_GREAT_BRITAIN_CIVIL);
	public static final RegistryObject<Item> FLAG_OF_GREAT_BRITAIN_STATE = block(FlagsThatRepresentModBlocks.FLAG_OF_GREAT_BRITAIN_STATE);
	public static final RegistryObject<Item> FLAG_OF_GREAT_BRITAIN_NAVAL = block(FlagsThatRepresentModBlocks.FLAG_OF_GREAT_BRITAIN_NAVAL);
	public static final RegistryObject<Item> FLAG_OF_HOLY_ROMAN_EMPIRE = block(FlagsThatRepresentModBlocks.FLAG_OF_HOLY_ROMAN_EMPIRE);
	public static final RegistryObject<Item> FLAG_OF_HUNGARY_KINGDOM = block(FlagsThatRepresentModBlocks.FLAG_OF_HUNGARY_KINGDOM);
	public static final RegistryObject<Item> FLAG_OF_ILKHANATE = block(FlagsThatRepresentModBlocks.FLAG_OF_ILKHANATE);
	public static final RegistryObject<Item> FLAG_OF_ITALIAN_EMPIRE = block(FlagsThatRepresentModBlocks.FLAG_OF_ITALIAN_EMPIRE);
	public static final RegistryObject<Item> FLAG_OF_JAPANESE_IMPERIAL_ARMY = block(FlagsThatRepresentModBlocks.FLAG_OF_JAPANESE_IMPERIAL_ARMY);
	public static final RegistryObject<Item> FLAG_OF_KARELO_FINNISH_SSR = block(FlagsThatRepresentModBlocks.FLAG_OF_KARELO_FINNISH_SSR);
	public static final RegistryObject<Item> FLAG_OF_KAZAKH_SSR = block(FlagsThatRepresentModBlocks.FLAG_OF_KAZAKH_SSR);
	public static final RegistryObject<Item> FLAG_OF_KAZAKH_SSR_1940 = block(FlagsThatRepresentModBlocks.FLAG_OF_KAZAKH_SSR_1940);
	public static final RegistryObject<Item> FLAG_OF_KHOREZM_PSR = block(FlagsThatRepresentModBlocks.FLAG_OF_KHOREZM_PSR);
	public static final RegistryObject<Item> FLAG_OF_KIRGHIZ_SSR = block(FlagsThatRepresentModBlocks.FLAG_OF_KIRGHIZ_SSR);
	public static final RegistryObject<Item> FLAG_OF_KIRGHIZ_SSR_1940 = block(FlagsThatRepresentModBlocks.FLAG_OF_KIRGHIZ_SSR_1940);
	public static final RegistryObject<Item> FLAG_OF_KNIGHTS_TEMPLAR = block(FlagsThatRepresentModBlocks.FLAG_OF_KNIGHTS_TEMPLAR);
	public static final RegistryObject<Item> FLAG_OF_LATVIAN_SSR = block(FlagsThatRepresentModBlocks.FLAG_OF_LATVIAN_SSR);
	public static final RegistryObject<Item> FLAG_OF_LITHUANIAN_SSR = block(FlagsThatRepresentModBlocks.FLAG_OF_LITHUANIAN_SSR);
	public static final RegistryObject<Item> FLAG_OF_MANCHUKUO = block(FlagsThatRepresentModBlocks.FLAG_OF_MANCHUKUO);
	public static final RegistryObject<Item> FLAG_OF_MENGJIANG = block(FlagsThatRepresentModBlocks.FLAG_OF_MENGJIANG);
	public static final RegistryObject<Item> FLAG_OF_MOLDAVIAN_SSR = block(FlagsThatRepresentModBlocks.FLAG_OF_MOLDAVIAN_SSR);
	public static final RegistryObject<Item> FLAG_OF_MOLDAVIAN_ASSR = block(FlagsThatRepresentModBlocks.FLAG_OF_MOLDAVIAN_ASSR);
	public static final RegistryObject<Item> FLAG_OF_MONGOL_EMPIRE = block(FlagsThatRepresentModBlocks.FLAG_OF_MONGOL_EMPIRE);
	public static final RegistryObject<Item> FLAG_OF_MONGOL_EMPIRE_VAR = block(FlagsThatRepresentModBlocks.FLAG_OF_MONGOL_EMPIRE_VAR);
	public static final RegistryObject<Item> FLAG_OF_MONGOLIAN_PEOPLES_REPUBLIC = block(FlagsThatRepresentModBlocks.FLAG_OF_MONGOLIAN_PEOPLES_REPUBLIC);
	public static final RegistryObject<Item> FLAG_OF_NETHERLANDS_ANTILLES = block(FlagsThatRepresentModBlocks.FLAG_OF_NETHERLANDS_ANTILLES);
	public static final RegistryObject<Item> FLAG_OF_OTTOMAN_EMPIRE = block(FlagsThatRepresentModBlocks.FLAG_OF_OTTOMAN_EMPIRE);
	public static final RegistryObject<Item> FLAG_OF_OTTOMAN_EMPIRE_1375 = block(FlagsThatRepresentModBlocks.FLAG_OF_OTTOMAN_EMPIRE_1375);
	public static final RegistryObject<Item> FLAG_OF_OTTOMAN_EMPIRE_1517 = block(FlagsThatRepresentModBlocks.FLAG_OF_OTTOMAN_EMPIRE_1517);
	public static final RegistryObject<Item> FLAG_OF_OTTOMAN_EMPIRE_1517_VAR = block(FlagsThatRepresentModBlocks.FLAG_OF_OTTOMAN_EMPIRE_1517_VAR);
	public static final RegistryObject<Item> FLAG_OF_OTTOMAN_EMPIRE_NAVAL_BLUE = block(FlagsThatRepresentModBlocks.FLAG_OF_OTTOMAN_EMPIRE_NAVAL_BLUE);
	public static final RegistryObject<Item> FLAG_OF_OTTOMAN_EMPIRE_NAVAL_PURPLE = block(FlagsThatRepresentModBlocks.FLAG_OF_OTTOMAN_EMPIRE_NAVAL_PURPLE);
	public static final RegistryObject<Item> FLAG_OF_PALAIOLOGOS_DYNASTY = block(FlagsThatRepresentModBlocks.FLAG_OF_PALAIOLOGOS_DYNASTY);
	public static final RegistryObject<Item> FLAG_OF_PORTUGAL_KINGDOM = block(FlagsThatRepresentModBlocks.FLAG_OF_PORTUGAL_KINGDOM);
	public static final RegistryObject<Item> FLAG_OF_PRUSSIA = block(FlagsThatRepresentModBlocks.FLAG_OF_PRUSSIA);
	public static final RegistryObject<Item> FLAG_OF_PRUSSIA_CIVIL = block(FlagsThatRepresentModBlocks.FLAG_OF_PRUSSIA_CIVIL);
	public static final RegistryObject<Item> FLAG_OF_PRUSSIA_1892 = block(FlagsThatRepresentModBlocks.FLAG_OF_PRUSSIA_1892);
	public static final RegistryObject<Item> FLAG_OF_PRUSSIA_1892_CIVIL_ENSIGN = block(FlagsThatRepresentModBlocks.FLAG_OF_PRUSSIA_1892_CIVIL_ENSIGN);
	public static final RegistryObject<Item> FLAG_OF_QAJAR_PERSIA = block(FlagsThatRepresentModBlocks.FLAG_OF_QAJAR_PERSIA);
	public static final RegistryObject<Item> FLAG_OF_QING_DYNASTY = block(FlagsThatRepresentModBlocks.FLAG_OF_QING_DYNASTY);
	public static final RegistryObject<Item> FLAG_OF_ROMANIA_KINGDOM_ARMY = block(FlagsThatRepresentModBlocks.FLAG_OF_ROMANIA_KINGDOM_ARMY);
	public static final RegistryObject<Item> FLAG_OF_ROMANIA_SOCIALIST = block(FlagsThatRepresentModBlocks.FLAG_OF_ROMANIA_SOCIALIST);
	public static final RegistryObject<Item> FLAG_OF_ROMANIA_SOCIALIST_OPPOSITION = block(FlagsThatRepresentModBlocks.FLAG_OF_ROMANIA_SOCIALIST_OPPOSITION);
	public static final RegistryObject<Item> FLAG_OF_RUSSIA_TSARDOM = block(FlagsThatRepresentModBlocks.FLAG_OF_RUSSIA_TSARDOM);
	public static final RegistryObject<Item> FLAG_OF_RUSSIA_TSARDOM_CIVIL = block(FlagsThatRepresentModBlocks.FLAG_OF_RUSSIA_TSARDOM_CIVIL);
	public static final RegistryObject<Item> FLAG_OF_RUSSIA_EMPIRE = block(FlagsThatRepresentModBlocks.FLAG_OF_RUSSIA_EMPIRE);
	public static final RegistryObject<Item> FLAG_OF_RUSSIA_EMPIRE_VAR = block(FlagsThatRepresentModBlocks.FLAG_OF_RUSSIA_EMPIRE_VAR);
	public static final RegistryObject<Item> FLAG_OF_RUSSIAN_SFSR = block(FlagsThatRepresentModBlocks.FLAG_OF_RUSSIAN_SFSR);
	public static final RegistryObject<Item> FLAG_OF_SOUTH_VIETNAM = block(FlagsThatRepresentModBlocks.FLAG_OF_SOUTH_VIETNAM);
	public static final RegistryObject<Item> FLAG_OF_SOUTH_YEMEN = block(FlagsThatRepresentModBlocks.FLAG_OF_SOUTH_YEMEN);
	public static final RegistryObject<Item> FLAG_OF_SOVIET_UNION = block(FlagsThatRepresentModBlocks.FLAG_OF_SOVIET_UNION);
	public static final RegistryObject<Item> FLAG_OF_SPANISH_EMPIRE = block(FlagsThatRepresentModBlocks.FLAG_OF_SPANISH_EMPIRE);
	public static final RegistryObject<Item> FLAG_OF_SPANISH_FIRST_REPUBLIC = block(FlagsThatRepresentModBlocks.FLAG_OF_SPANISH_FIRST_REPUBLIC);
	public static final RegistryObject<Item> FLAG_OF_SPANISH_SECOND_REPUBLIC = block(FlagsThatRepresentModBlocks.FLAG_OF_SPANISH_SECOND_REPUBLIC);
	public static final RegistryObject<Item> FLAG_OF_SWEDEN_NORWAY_NORWAY = block(FlagsThatRepresentModBlocks.FLAG_OF_SWEDEN_NORWAY_NORWAY);
	public static final RegistryObject<Item> FLAG_OF_SWEDEN_NORWAY_SWEDEN = block(FlagsThatRepresentModBlocks.FLAG_OF_SWEDEN_NORWAY_SWEDEN);
}
