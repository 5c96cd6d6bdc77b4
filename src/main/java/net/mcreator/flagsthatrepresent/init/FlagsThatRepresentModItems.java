package net.mcreator.flagsthatrepresent.init;

import net.mcreator.flagsthatrepresent.item.TurningWrenchItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Registers the mod's items: the item registry, the turning wrench, and the items for the pole
 * and flag blocks.
 */
public class FlagsThatRepresentModItems {
	/**
	 * The namespace passed here becomes the prefix of every id this register creates, so the
	 * wrench is stored as "flags_that_represent:turning_wrench". If the namespace changes, every
	 * item is renamed, and stacks saved under the old ids no longer resolve. This field must stay
	 * above the others because Java runs static initializers in textual order. If it were moved
	 * lower, TURNING_WRENCH would read a null REGISTRY and class loading would fail. Entries added
	 * here only take effect once this register is attached to the mod event bus.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "flags_that_represent");
	/**
	 * The constructor reference is a supplier, so TurningWrenchItem is built during the item
	 * registry event, not when this class loads. Calling get() on this holder before that event
	 * throws. The saved id comes from the string "turning_wrench", not from the field name, so
	 * renaming the constant leaves worlds intact while changing the string does not. Registry
	 * paths must use lowercase letters, digits, underscores, dots, slashes or hyphens. Registering
	 * the same path twice on this register throws.
	 */
	public static final RegistryObject<Item> TURNING_WRENCH = REGISTRY.register("turning_wrench", TurningWrenchItem::new);
	/**
	 * From here down, each field passes the block's holder to block rather than the block itself,
	 * so the block does not have to be constructed yet when these fields initialize. Reading
	 * FlagsThatRepresentModBlocks here makes the JVM initialize that class first. Every constant
	 * named below must be declared there, or this class does not compile.
	 */
	public static final RegistryObject<Item> IRON_POLE = block(FlagsThatRepresentModBlocks.IRON_POLE);
	public static final RegistryObject<Item> WHITE_FLAG = block(FlagsThatRepresentModBlocks.WHITE_FLAG);
	public static final RegistryObject<Item> LIGHT_GREY_FLAG = block(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG);
	public static final RegistryObject<Item> GREY_FLAG = block(FlagsThatRepresentModBlocks.GREY_FLAG);
	public static final RegistryObject<Item> BLACK_FLAG = block(FlagsThatRepresentModBlocks.BLACK_FLAG);
	public static final RegistryObject<Item> BROWN_FLAG = block(FlagsThatRepresentModBlocks.BROWN_FLAG);
	public static final RegistryObject<Item> RED_FLAG = block(FlagsThatRepresentModBlocks.RED_FLAG);
	public static final RegistryObject<Item> ORANGE_FLAG = block(FlagsThatRepresentModBlocks.ORANGE_FLAG);
	public static final RegistryObject<Item> YELLOW_FLAG = block(FlagsThatRepresentModBlocks.YELLOW_FLAG);
	public static final RegistryObject<Item> LIME_FLAG = block(FlagsThatRepresentModBlocks.LIME_FLAG);
	public static final RegistryObject<Item> GREEN_FLAG = block(FlagsThatRepresentModBlocks.GREEN_FLAG);
	public static final RegistryObject<Item> CYAN_FLAG = block(FlagsThatRepresentModBlocks.CYAN_FLAG);
	public static final RegistryObject<Item> BLUE_FLAG = block(FlagsThatRepresentModBlocks.BLUE_FLAG);
	public static final RegistryObject<Item> LIGHT_BLUE_FLAG = block(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG);
	public static final RegistryObject<Item> PINK_FLAG = block(FlagsThatRepresentModBlocks.PINK_FLAG);
	public static final RegistryObject<Item> MAGENTA_FLAG = block(FlagsThatRepresentModBlocks.MAGENTA_FLAG);
	public static final RegistryObject<Item> PURPLE_FLAG = block(FlagsThatRepresentModBlocks.PURPLE_FLAG);
	public static final RegistryObject<Item> CHEQUERED_FLAG = block(FlagsThatRepresentModBlocks.CHEQUERED_FLAG);
	public static final RegistryObject<Item> CREEPER_FLAG = block(FlagsThatRepresentModBlocks.CREEPER_FLAG);
	public static final RegistryObject<Item> JOLLY_ROGER_FLAG = block(FlagsThatRepresentModBlocks.JOLLY_ROGER_FLAG);
	/**
	 * Each suffixed entry, such as _VAR, _VAR_2, _CIVIL, _NAVAL or _NAVAL_JACK, points to its own
	 * block constant and gets its own item. A new variant therefore needs both a block constant
	 * and a matching line here.
	 */
	public static final RegistryObject<Item> FLAG_OF_ABKHAZIA = block(FlagsThatRepresentModBlocks.FLAG_OF_ABKHAZIA);
	public static final RegistryObject<Item> FLAG_OF_ADJARA = block(FlagsThatRepresentModBlocks.FLAG_OF_ADJARA);
	public static final RegistryObject<Item> FLAG_OF_ADYGEA = block(FlagsThatRepresentModBlocks.FLAG_OF_ADYGEA);
	public static final RegistryObject<Item> FLAG_OF_AFGHANISTAN = block(FlagsThatRepresentModBlocks.FLAG_OF_AFGHANISTAN);
	public static final RegistryObject<Item> FLAG_OF_AFGHANISTAN_VAR = block(FlagsThatRepresentModBlocks.FLAG_OF_AFGHANISTAN_VAR);
	public static final RegistryObject<Item> FLAG_OF_AKROTIRI_AND_DHEKELIA = block(FlagsThatRepresentModBlocks.FLAG_OF_AKROTIRI_AND_DHEKELIA);
	public static final RegistryObject<Item> FLAG_OF_ALAND = block(FlagsThatRepresentModBlocks.FLAG_OF_ALAND);
	public static final RegistryObject<Item> FLAG_OF_ALBANIA = block(FlagsThatRepresentModBlocks.FLAG_OF_ALBANIA);
	public static final RegistryObject<Item> FLAG_OF_ALBANIA_CIVIL = block(FlagsThatRepresentModBlocks.FLAG_OF_ALBANIA_CIVIL);
	public static final RegistryObject<Item> FLAG_OF_ALBANIA_NAVAL = block(FlagsThatRepresentModBlocks.FLAG_OF_ALBANIA_NAVAL);
	public static final RegistryObject<Item> FLAG_OF_ALDERNEY = block(FlagsThatRepresentModBlocks.FLAG_OF_ALDERNEY);
	public static final RegistryObject<Item> FLAG_OF_ALGERIA = block(FlagsThatRepresentModBlocks.FLAG_OF_ALGERIA);
	public static final RegistryObject<Item> FLAG_OF_ALTAI_REPUBLIC = block(FlagsThatRepresentModBlocks.FLAG_OF_ALTAI_REPUBLIC);
	public static final RegistryObject<Item> FLAG_OF_AMBAZONIA = block(FlagsThatRepresentModBlocks.FLAG_OF_AMBAZONIA);
	public static final RegistryObject<Item> FLAG_OF_AMERICAN_SAMOA = block(FlagsThatRepresentModBlocks.FLAG_OF_AMERICAN_SAMOA);
	public static final RegistryObject<Item> FLAG_OF_ANDORRA = block(FlagsThatRepresentModBlocks.FLAG_OF_ANDORRA);
	public static final RegistryObject<Item> FLAG_OF_ANDORRA_CIVIL = block(FlagsThatRepresentModBlocks.FLAG_OF_ANDORRA_CIVIL);
	public static final RegistryObject<Item> FLAG_OF_ANGOLA = block(FlagsThatRepresentModBlocks.FLAG_OF_ANGOLA);
	public static final RegistryObject<Item> FLAG_OF_ANGUILLA = block(FlagsThatRepresentModBlocks.FLAG_OF_ANGUILLA);
	public static final RegistryObject<Item> FLAG_OF_ANGUILLA_VAR = block(FlagsThatRepresentModBlocks.FLAG_OF_ANGUILLA_VAR);
	public static final RegistryObject<Item> FLAG_OF_ANTARCTICA = block(FlagsThatRepresentModBlocks.FLAG_OF_ANTARCTICA);
	public static final RegistryObject<Item> FLAG_OF_ANTARCTICA_VAR = block(FlagsThatRepresentModBlocks.FLAG_OF_ANTARCTICA_VAR);
	public static final RegistryObject<Item> FLAG_OF_ANTARCTICA_VAR_2 = block(FlagsThatRepresentModBlocks.FLAG_OF_ANTARCTICA_VAR_2);
	public static final RegistryObject<Item> FLAG_OF_ANTIGUA_AND_BARBUDA = block(FlagsThatRepresentModBlocks.FLAG_OF_ANTIGUA_AND_BARBUDA);
	public static final RegistryObject<Item> FLAG_OF_ARGENTINA = block(FlagsThatRepresentModBlocks.FLAG_OF_ARGENTINA);
	public static final RegistryObject<Item> FLAG_OF_ARGENTINA_CIVIL = block(FlagsThatRepresentModBlocks.FLAG_OF_ARGENTINA_CIVIL);
	public static final RegistryObject<Item> FLAG_OF_ARGENTINA_NAVAL_JACK = block(FlagsThatRepresentModBlocks.FLAG_OF_ARGENTINA_NAVAL_JACK);
	public static final RegistryObject<Item> FLAG_OF_ARMENIA = block(FlagsThatRepresentModBlocks.FLAG_OF_ARMENIA);
	public static final RegistryObject<Item> FLAG_OF_ARTSAKH = block(FlagsThatRepresentModBlocks.FLAG_OF_ARTSAKH);
	public static final RegistryObject<Item> FLAG_OF_ARUBA = block(FlagsThatRepresentModBlocks.FLAG_OF_ARUBA);
	public static final RegistryObject<Item> FLAG_OF_ASCENSION_ISLAND = block(FlagsThatRepresentModBlocks.FLAG_OF_ASCENSION_ISLAND);
	public static final RegistryObject<Item> FLAG_OF_AUSTRALIA = block(FlagsThatRepresentModBlocks.FLAG_OF_AUSTRALIA);
	public static final RegistryObject<Item> FLAG_OF_AUSTRALIA_CIVIL = block(FlagsThatRepresentModBlocks.FLAG_OF_AUSTRALIA_CIVIL);
	public static final RegistryObject<Item> FLAG_OF_AUSTRALIA_NAVAL = block(FlagsThatRepresentModBlocks.FLAG_OF_AUSTRALIA_NAVAL);
	public static final RegistryObject<Item> FLAG_OF_AUSTRALIA_AIR_FORCE = block(FlagsThatRepresentModBlocks.FLAG_OF_AUSTRALIA_AIR_FORCE);
	public static final RegistryObject<Item> FLAG_OF_AUSTRALIA_CIVIL_AIR = block(FlagsThatRepresentModBlocks.FLAG_OF_AUSTRALIA_CIVIL_AIR);
	public static final RegistryObject<Item> FLAG_OF_AUSTRALIA_ABORIGINAL = block(FlagsThatRepresentModBlocks.FLAG_OF_AUSTRALIA_ABORIGINAL);
	public static final RegistryObject<Item> FLAG_OF_AUSTRALIA_TORRES_STRAIT_ISLANDER = block(FlagsThatRepresentModBlocks.FLAG_OF_AUSTRALIA_TORRES_STRAIT_ISLANDER);
	public static final RegistryObject<Item> FLAG_OF_AUSTRIA = block(FlagsThatRepresentModBlocks.FLAG_OF_AUSTRIA);
	public static final RegistryObject<Item> FLAG_OF_AUSTRIA_CIVIL = block(FlagsThatRepresentModBlocks.FLAG_OF_AUSTRIA_CIVIL);
	public static final RegistryObject<Item> FLAG_OF_AZAD_KASHMIR = block(FlagsThatRepresentModBlocks.FLAG_OF_AZAD_KASHMIR);
	public static final RegistryObject<Item> FLAG_OF_AZAWAD = block(FlagsThatRepresentModBlocks.FLAG_OF_AZAWAD);
	public static final RegistryObject<Item> FLAG_OF_AZERBAIJAN = block(FlagsThatRepresentModBlocks.FLAG_OF_AZERBAIJAN);
	public static final RegistryObject<Item> FLAG_OF_AZORES = block(FlagsThatRepresentModBlocks.FLAG_OF_AZORES);
	public static final RegistryObject<Item> FLAG_OF_BAHRAIN = block(FlagsThatRepresentModBlocks.FLAG_OF_BAHRAIN);
	public static final RegistryObject<Item> FLAG_OF_BAKER_HOWLAND_JARVIS_ISLAND = block(FlagsThatRepresentModBlocks.FLAG_OF_BAKER_HOWLAND_JARVIS_ISLAND);
	public static final RegistryObject<Item> FLAG_OF_BALEARIC_ISLANDS = block(FlagsThatRepresentModBlocks.FLAG_OF_BALEARIC_ISLANDS);
	public static final RegistryObject<Item> FLAG_OF_BANGLADESH = block(FlagsThatRepresentModBlocks.FLAG_OF_BANGLADESH);
	public static final RegistryObject<Item> FLAG_OF_BANGLADESH_CIVIL = block(FlagsThatRepresentModBlocks.FLAG_OF_BANGLADESH_CIVIL);
	public static final RegistryObject<Item> FLAG_OF_BARBADOS = block(FlagsThatRepresentModBlocks.FLAG_OF_BARBADOS);
	public static final RegistryObject<Item> FLAG_OF_BARBUDA = block(FlagsThatRepresentModBlocks.FLAG_OF_BARBUDA);
	public static final RegistryObject<Item> FLAG_OF_BASHKORTOSTAN = block(FlagsThatRepresentModBlocks.FLAG_OF_BASHKORTOSTAN);
	public static final RegistryObject<Item> FLAG_OF_BASQUE_COUNTRY = block(FlagsThatRepresentModBlocks.FLAG_OF_BASQUE_COUNTRY);
	public static final RegistryObject<Item> FLAG_OF_BELARUS = block(FlagsThatRepresentModBlocks.FLAG_OF_BELARUS);
	public static final RegistryObject<Item> FLAG_OF_BELARUS_OPPOSITION = block(FlagsThatRepresentModBlocks.FLAG_OF_BELARUS_OPPOSITION);
	public static final RegistryObject<Item> FLAG_OF_BELARUS_OPPOSITION_VAR = block(FlagsThatRepresentModBlocks.FLAG_OF_BELARUS_OPPOSITION_VAR);
	public static final RegistryObject<Item> FLAG_OF_BELGIUM = block(FlagsThatRepresentModBlocks.FLAG_OF_BELGIUM);
	public static final RegistryObject<Item> FLAG_OF_BELGIUM_CIVIL = block(FlagsThatRepresentModBlocks.FLAG_OF_BELGIUM_CIVIL);
	public static final RegistryObject<Item> FLAG_OF_BELIZE = block(FlagsThatRepresentModBlocks.FLAG_OF_BELIZE);
	public static final RegistryObject<Item> FLAG_OF_BENIN = block(FlagsThatRepresentModBlocks.FLAG_OF_BENIN);
	public static final RegistryObject<Item> FLAG_OF_BERMUDA = block(FlagsThatRepresentModBlocks.FLAG_OF_BERMUDA);
	public static final RegistryObject<Item> FLAG_OF_BERMUDA_STATE = block(FlagsThatRepresentModBlocks.FLAG_OF_BERMUDA_STATE);
	public static final RegistryObject<Item> FLAG_OF_BHUTAN = block(FlagsThatRepresentModBlocks.FLAG_OF_BHUTAN);
	public static final RegistryObject<Item> FLAG_OF_BHUTAN_VAR = block(FlagsThatRepresentModBlocks.FLAG_OF_BHUTAN_VAR);
	public static final RegistryObject<Item> FLAG_OF_BOLIVIA = block(FlagsThatRepresentModBlocks.FLAG_OF_BOLIVIA);
	public static final RegistryObject<Item> FLAG_OF_BOLIVIA_CIVIL = block(FlagsThatRepresentModBlocks.FLAG_OF_BOLIVIA_CIVIL);
	public static final RegistryObject<Item> FLAG_OF_BOLIVIA_WIPHALA = block(FlagsThatRepresentModBlocks.FLAG_OF_BOLIVIA_WIPHALA);
	public static final RegistryObject<Item> FLAG_OF_BONAIRE = block(FlagsThatRepresentModBlocks.FLAG_OF_BONAIRE);
	public static final RegistryObject<Item> FLAG_OF_BOSNIA_AND_HERZEGOVINA = block(FlagsThatRepresentModBlocks.FLAG_OF_BOSNIA_AND_HERZEGOVINA);
	public static final RegistryObject<Item> FLAG_OF_BOTSWANA = block(FlagsThatRepresentModBlocks.FLAG_OF_BOTSWANA);
	public static final RegistryObject<Item> FLAG_OF_BOUGAINVILLE = block(FlagsThatRepresentModBlocks.FLAG_OF_BOUGAINVILLE);
	public static final RegistryObject<Item> FLAG_OF_BRAZIL = block(FlagsThatRepresentModBlocks.FLAG_OF_BRAZIL);
	public static final RegistryObject<Item> FLAG_OF_BRAZIL_NAVAL_JACK = block(FlagsThatRepresentModBlocks.FLAG_OF_BRAZIL_NAVAL_JACK);
	public static final RegistryObject<Item> FLAG_OF_BRITISH_ANTARCTIC_TERRITORY = block(FlagsThatRepresentModBlocks.FLAG_OF_BRITISH_ANTARCTIC_TERRITORY);
	public static final RegistryObject<Item> FLAG_OF_BRITISH_INDIAN_OCEAN_TERRITORY = block(FlagsThatRepresentModBlocks.FLAG_OF_BRITISH_INDIAN_OCEAN_TERRITORY);
	public static final RegistryObject<Item> FLAG_OF_BRITISH_VIRGIN_ISLANDS = block(FlagsThatRepresentModBlocks.FLAG_OF_BRITISH_VIRGIN_ISLANDS);
	public static final RegistryObject<Item> FLAG_OF_BRITISH_VIRGIN_ISLANDS_CIVIL = block(FlagsThatRepresentModBlocks.FLAG_OF_BRITISH_VIRGIN_ISLANDS_CIVIL);
	public static final RegistryObject<Item> FLAG_OF_BRITTANY = block(FlagsThatRepresentModBlocks.FLAG_OF_BRITTANY);
	public static final RegistryObject<Item> FLAG_OF_BRUNEI_DARUSSALAM = block(FlagsThatRepresentModBlocks.FLAG_OF_BRUNEI_DARUSSALAM);
	public static final RegistryObject<Item> FLAG_OF_BULGARIA = block(FlagsThatRepresentModBlocks.FLAG_OF_BULGARIA);
	public static final RegistryObject<Item> FLAG_OF_BURKINA_FASO = block(FlagsThatRepresentModBlocks.FLAG_OF_BURKINA_FASO);
	public static final RegistryObject<Item> FLAG_OF_BURUNDI = block(FlagsThatRepresentModBlocks.FLAG_OF_BURUNDI);
	public static final RegistryObject<Item> FLAG_OF_BURYATIA = block(FlagsThatRepresentModBlocks.FLAG_OF_BURYATIA);
	public static final RegistryObject<Item> FLAG_OF_CABO_VERDE = block(FlagsThatRepresentModBlocks.FLAG_OF_CABO_VERDE);
	public static final RegistryObject<Item> FLAG_OF_CAMBODIA = block(FlagsThatRepresentModBlocks.FLAG_OF_CAMBODIA);
	public static final RegistryObject<Item> FLAG_OF_CAMEROON = block(FlagsThatRepresentModBlocks.FLAG_OF_CAMEROON);
	public static final RegistryObject<Item> FLAG_OF_CANADA = block(FlagsThatRepresentModBlocks.FLAG_OF_CANADA);
	public static final RegistryObject<Item> FLAG_OF_CANADA_NAVAL = block(FlagsThatRepresentModBlocks.FLAG_OF_CANADA_NAVAL);
	public static final RegistryObject<Item> FLAG_OF_CANADA_AIR_FORCE = block(FlagsThatRepresentModBlocks.FLAG_OF_CANADA_AIR_FORCE);
	public static final RegistryObject<Item> FLAG_OF_CANARY_ISLANDS = block(FlagsThatRepresentModBlocks.FLAG_OF_CANARY_ISLANDS);
	public static final RegistryObject<Item> FLAG_OF_CANARY_ISLANDS_CIVIL = block(FlagsThatRepresentModBlocks.FLAG_OF_CANARY_ISLANDS_CIVIL);
	public static final RegistryObject<Item> FLAG_OF_CATALONIA_ESTELADA_BLUE = block(FlagsThatRepresentModBlocks.FLAG_OF_CATALONIA_ESTELADA_BLUE);
	public static final RegistryObject<Item> FLAG_OF_CATALONIA_ESTELADA_GREEN = block(FlagsThatRepresentModBlocks.FLAG_OF_CATALONIA_ESTELADA_GREEN);
	public static final RegistryObject<Item> FLAG_OF_CATALONIA_ESTELADA_RED = block(FlagsThatRepresentModBlocks.FLAG_OF_CATALONIA_ESTELADA_RED);
	public static final RegistryObject<Item> FLAG_OF_CATALONIA_SENYERA = block(FlagsThatRepresentModBlocks.FLAG_OF_CATALONIA_SENYERA);
	public static final RegistryObject<Item> FLAG_OF_CAYMAN_ISLANDS = block(FlagsThatRepresentModBlocks.FLAG_OF_CAYMAN_ISLANDS);
	public static final RegistryObject<Item> FLAG_OF_CAYMAN_ISLANDS_CIVIL = block(FlagsThatRepresentModBlocks.FLAG_OF_CAYMAN_ISLANDS_CIVIL);
	public static final RegistryObject<Item> FLAG_OF_CENTRAL_AFRICAN_REPUBLIC = block(FlagsThatRepresentModBlocks.FLAG_OF_CENTRAL_AFRICAN_REPUBLIC);
	public static final RegistryObject<Item> FLAG_OF_CHAD = block(FlagsThatRepresentModBlocks.FLAG_OF_CHAD);
	public static final RegistryObject<Item> FLAG_OF_CHATHAM_ISLANDS = block(FlagsThatRepresentModBlocks.FLAG_OF_CHATHAM_ISLANDS);
	public static final RegistryObject<Item> FLAG_OF_CHECHNYA = block(FlagsThatRepresentModBlocks.FLAG_OF_CHECHNYA);
	public static final RegistryObject<Item> FLAG_OF_CHILE = block(FlagsThatRepresentModBlocks.FLAG_OF_CHILE);
	public static final RegistryObject<Item> FLAG_OF_CHILE_NAVAL_JACK = block(FlagsThatRepresentModBlocks.FLAG_OF_CHILE_NAVAL_JACK);
	public static final RegistryObject<Item> FLAG_OF_CHINA_PR = block(FlagsThatRepresentModBlocks.FLAG_OF_CHINA_PR);
	public static final RegistryObject<Item> FLAG_OF_CHINA_PR_WAR = block(FlagsThatRepresentModBlocks.FLAG_OF_CHINA_PR_WAR);
	public static final RegistryObject<Item> FLAG_OF_CHINA_REPUBLIC = block(FlagsThatRepresentModBlocks.FLAG_OF_CHINA_REPUBLIC);

}
