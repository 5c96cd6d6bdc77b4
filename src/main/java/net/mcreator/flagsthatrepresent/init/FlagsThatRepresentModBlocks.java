package net.mcreator.flagsthatrepresent.init;
import net.mcreator.flagsthatrepresent.block.BlackFlagBlock;
import net.mcreator.flagsthatrepresent.block.BlueFlagBlock;
import net.mcreator.flagsthatrepresent.block.BrownFlagBlock;
import net.mcreator.flagsthatrepresent.block.ChequeredFlagBlock;
import net.mcreator.flagsthatrepresent.block.CreeperFlagBlock;
import net.mcreator.flagsthatrepresent.block.CyanFlagBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAbkhaziaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAdjaraBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAdygeaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAfghanistanBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAfghanistanVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAkrotiriAndDhekeliaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAlandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAlbaniaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAlbaniaCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAlbaniaNavalBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAlderneyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAlgeriaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAltaiRepublicBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAmbazoniaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAmericanSamoaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAndorraBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAndorraCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAngolaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAnguillaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAnguillaVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAntarcticaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAntarcticaVar2Block;
import net.mcreator.flagsthatrepresent.block.FlagOfAntarcticaVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAntiguaAndBarbudaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfArgentinaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfArgentinaCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfArgentinaNavalJackBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfArmeniaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfArtsakhBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfArubaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAscensionIslandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAustraliaAboriginalBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAustraliaAirForceBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAustraliaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAustraliaCivilAirBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAustraliaCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAustraliaNavalBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAustraliaTorresStraitIslanderBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAustriaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAustriaCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAzadKashmirBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAzawadBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAzerbaijanBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAzoresBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBahrainBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBakerHowlandJarvisIslandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBalearicIslandsBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBangladeshBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBangladeshCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBarbadosBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBarbudaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBashkortostanBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBasqueCountryBlock;
import net.mcreator.flagsthatrepresent.block.GreenFlagBlock;
import net.mcreator.flagsthatrepresent.block.GreyFlagBlock;
import net.mcreator.flagsthatrepresent.block.IronPoleBaseBlock;
import net.mcreator.flagsthatrepresent.block.IronPoleBlock;
import net.mcreator.flagsthatrepresent.block.IronPoleTopBlock;
import net.mcreator.flagsthatrepresent.block.JollyRogerFlagBlock;
import net.mcreator.flagsthatrepresent.block.LightBlueFlagBlock;
import net.mcreator.flagsthatrepresent.block.LightGreyFlagBlock;
import net.mcreator.flagsthatrepresent.block.LimeFlagBlock;
import net.mcreator.flagsthatrepresent.block.MagentaFlagBlock;
import net.mcreator.flagsthatrepresent.block.OrangeFlagBlock;
import net.mcreator.flagsthatrepresent.block.PinkFlagBlock;
import net.mcreator.flagsthatrepresent.block.PurpleFlagBlock;
import net.mcreator.flagsthatrepresent.block.RedFlagBlock;
import net.mcreator.flagsthatrepresent.block.WhiteFlagBlock;
import net.mcreator.flagsthatrepresent.block.YellowFlagBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds every block this mod adds, each declared as a RegistryObject handle. No block is built
 * while this class loads. Each constructor reference is kept as a supplier and only runs when
 * Forge fires the block registry event, so the Block instances exist only after that point.
 */
public class FlagsThatRepresentModBlocks {
	/**
	 * Must stay the first field. Static fields initialise in source order, and every line below
	 * calls REGISTRY.register, so moving this lower would hit a null REGISTRY during class
	 * loading. The namespace string is the first half of every id below, for example
	 * "flags_that_represent:iron_pole". None of these blocks registers unless REGISTRY itself is
	 * registered with the mod event bus before the registry event fires. Calling get() on any
	 * handle here before that event has run fails, so other code should keep the handle and
	 * resolve it late.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "flags_that_represent");
	/**
	 * Each registry name is written into saved worlds. Renaming one later leaves already placed
	 * blocks without a matching entry when an existing world loads. Names must be unique within
	 * this register, because a second register call with the same name throws. They must also be
	 * valid resource-location paths: lowercase letters, digits, and the characters _ - . / only.
	 */
	public static final RegistryObject<Block> IRON_POLE = REGISTRY.register("iron_pole", IronPoleBlock::new);
	/**
	 * The registry path is the same key that blockstate, model and language entries are looked up
	 * by. If the string changes, the matching asset files have to change with it, or the block
	 * shows up with missing textures and an untranslated name.
	 */
	public static final RegistryObject<Block> IRON_POLE_BASE = REGISTRY.register("iron_pole_base", IronPoleBaseBlock::new);
	/**
	 * Each supplier must return a fresh instance. A single Block object cannot be registered under
	 * two names, and ::new builds a new object on every call.
	 */
	public static final RegistryObject<Block> IRON_POLE_TOP = REGISTRY.register("iron_pole_top", IronPoleTopBlock::new);
	/**
	 * The plain colour flags run in dye-colour order from here to PURPLE_FLAG. Adding or moving
	 * entries changes only the order in which they are handed to the registry. Existing ids and
	 * saved blocks are unaffected.
	 */
	public static final RegistryObject<Block> WHITE_FLAG = REGISTRY.register("white_flag", WhiteFlagBlock::new);
	public static final RegistryObject<Block> LIGHT_GREY_FLAG = REGISTRY.register("light_grey_flag", LightGreyFlagBlock::new);
	public static final RegistryObject<Block> GREY_FLAG = REGISTRY.register("grey_flag", GreyFlagBlock::new);
	public static final RegistryObject<Block> BLACK_FLAG = REGISTRY.register("black_flag", BlackFlagBlock::new);
	public static final RegistryObject<Block> BROWN_FLAG = REGISTRY.register("brown_flag", BrownFlagBlock::new);
	public static final RegistryObject<Block> RED_FLAG = REGISTRY.register("red_flag", RedFlagBlock::new);
	public static final RegistryObject<Block> ORANGE_FLAG = REGISTRY.register("orange_flag", OrangeFlagBlock::new);
	public static final RegistryObject<Block> YELLOW_FLAG = REGISTRY.register("yellow_flag", YellowFlagBlock::new);
	public static final RegistryObject<Block> LIME_FLAG = REGISTRY.register("lime_flag", LimeFlagBlock::new);
	public static final RegistryObject<Block> GREEN_FLAG = REGISTRY.register("green_flag", GreenFlagBlock::new);
	public static final RegistryObject<Block> CYAN_FLAG = REGISTRY.register("cyan_flag", CyanFlagBlock::new);
	public static final RegistryObject<Block> BLUE_FLAG = REGISTRY.register("blue_flag", BlueFlagBlock::new);
	public static final RegistryObject<Block> LIGHT_BLUE_FLAG = REGISTRY.register("light_blue_flag", LightBlueFlagBlock::new);
	public static final RegistryObject<Block> PINK_FLAG = REGISTRY.register("pink_flag", PinkFlagBlock::new);
	public static final RegistryObject<Block> MAGENTA_FLAG = REGISTRY.register("magenta_flag", MagentaFlagBlock::new);
	public static final RegistryObject<Block> PURPLE_FLAG = REGISTRY.register("purple_flag", PurpleFlagBlock::new);
	/**
	 * Patterned flags with no country name, kept after the plain colours.
	 */
	public static final RegistryObject<Block> CHEQUERED_FLAG = REGISTRY.register("chequered_flag", ChequeredFlagBlock::new);
	public static final RegistryObject<Block> CREEPER_FLAG = REGISTRY.register("creeper_flag", CreeperFlagBlock::new);
	public static final RegistryObject<Block> JOLLY_ROGER_FLAG = REGISTRY.register("jolly_roger_flag", JollyRogerFlagBlock::new);
	/**
	 * The "flag_of_" entries from here down are in alphabetical order by their path. Keeping that
	 * order makes a duplicate name easy to spot before it causes the duplicate-registration
	 * failure at startup.
	 */
	public static final RegistryObject<Block> FLAG_OF_ABKHAZIA = REGISTRY.register("flag_of_abkhazia", FlagOfAbkhaziaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ADJARA = REGISTRY.register("flag_of_adjara", FlagOfAdjaraBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ADYGEA = REGISTRY.register("flag_of_adygea", FlagOfAdygeaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_AFGHANISTAN = REGISTRY.register("flag_of_afghanistan", FlagOfAfghanistanBlock::new);
	/**
	 * A suffix such as "_var", "_civil" or "_naval" gives a separate block with its own id. It is
	 * not a state of the base flag, so each one needs its own block class and its own assets.
	 */
	public static final RegistryObject<Block> FLAG_OF_AFGHANISTAN_VAR = REGISTRY.register("flag_of_afghanistan_var", FlagOfAfghanistanVarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_AKROTIRI_AND_DHEKELIA = REGISTRY.register("flag_of_akrotiri_and_dhekelia", FlagOfAkrotiriAndDhekeliaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ALAND = REGISTRY.register("flag_of_aland", FlagOfAlandBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ALBANIA = REGISTRY.register("flag_of_albania", FlagOfAlbaniaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ALBANIA_CIVIL = REGISTRY.register("flag_of_albania_civil", FlagOfAlbaniaCivilBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ALBANIA_NAVAL = REGISTRY.register("flag_of_albania_naval", FlagOfAlbaniaNavalBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ALDERNEY = REGISTRY.register("flag_of_alderney", FlagOfAlderneyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ALGERIA = REGISTRY.register("flag_of_algeria", FlagOfAlgeriaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ALTAI_REPUBLIC = REGISTRY.register("flag_of_altai_republic", FlagOfAltaiRepublicBlock::new);
	public static final RegistryObject<Block> FLAG_OF_AMBAZONIA = REGISTRY.register("flag_of_ambazonia", FlagOfAmbazoniaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_AMERICAN_SAMOA = REGISTRY.register("flag_of_american_samoa", FlagOfAmericanSamoaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ANDORRA = REGISTRY.register("flag_of_andorra", FlagOfAndorraBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ANDORRA_CIVIL = REGISTRY.register("flag_of_andorra_civil", FlagOfAndorraCivilBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ANGOLA = REGISTRY.register("flag_of_angola", FlagOfAngolaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ANGUILLA = REGISTRY.register("flag_of_anguilla", FlagOfAnguillaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ANGUILLA_VAR = REGISTRY.register("flag_of_anguilla_var", FlagOfAnguillaVarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ANTARCTICA = REGISTRY.register("flag_of_antarctica", FlagOfAntarcticaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ANTARCTICA_VAR = REGISTRY.register("flag_of_antarctica_var", FlagOfAntarcticaVarBlock::new);
	/**
	 * Digits are allowed in a registry path, so "_var_2" forms a valid id. The field name and the
	 * class name still differ in underscore placement, so searches should match on the quoted
	 * string.
	 */
	public static final RegistryObject<Block> FLAG_OF_ANTARCTICA_VAR_2 = REGISTRY.register("flag_of_antarctica_var_2", FlagOfAntarcticaVar2Block::new);
	public static final RegistryObject<Block> FLAG_OF_ANTIGUA_AND_BARBUDA = REGISTRY.register("flag_of_antigua_and_barbuda", FlagOfAntiguaAndBarbudaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ARGENTINA = REGISTRY.register("flag_of_argentina", FlagOfArgentinaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ARGENTINA_CIVIL = REGISTRY.register("flag_of_argentina_civil", FlagOfArgentinaCivilBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ARGENTINA_NAVAL_JACK = REGISTRY.register("flag_of_argentina_naval_jack", FlagOfArgentinaNavalJackBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ARMENIA = REGISTRY.register("flag_of_armenia", FlagOfArmeniaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ARTSAKH = REGISTRY.register("flag_of_artsakh", FlagOfArtsakhBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ARUBA = REGISTRY.register("flag_of_aruba", FlagOfArubaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ASCENSION_ISLAND = REGISTRY.register("flag_of_ascension_island", FlagOfAscensionIslandBlock::new);
	/**
	 * The Australia variants are grouped under the base flag rather than sorted alphabetically.
	 * Inserting a new variant anywhere in this group is harmless, because the order only affects
	 * the sequence in which entries are registered.
	 */
	public static final RegistryObject<Block> FLAG_OF_AUSTRALIA = REGISTRY.register("flag_of_australia", FlagOfAustraliaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_AUSTRALIA_CIVIL = REGISTRY.register("flag_of_australia_civil", FlagOfAustraliaCivilBlock::new);
	public static final RegistryObject<Block> FLAG_OF_AUSTRALIA_NAVAL = REGISTRY.register("flag_of_australia_naval", FlagOfAustraliaNavalBlock::new);
	public static final RegistryObject<Block> FLAG_OF_AUSTRALIA_AIR_FORCE = REGISTRY.register("flag_of_australia_air_force", FlagOfAustraliaAirForceBlock::new);
	public static final RegistryObject<Block> FLAG_OF_AUSTRALIA_CIVIL_AIR = REGISTRY.register("flag_of_australia_civil_air", FlagOfAustraliaCivilAirBlock::new);
	public static final RegistryObject<Block> FLAG_OF_AUSTRALIA_ABORIGINAL = REGISTRY.register("flag_of_australia_aboriginal", FlagOfAustraliaAboriginalBlock::new);
	public static final RegistryObject<Block> FLAG_OF_AUSTRALIA_TORRES_STRAIT_ISLANDER = REGISTRY.register("flag_of_australia_torres_strait_islander", FlagOfAustraliaTorresStraitIslanderBlock::new);
	public static final RegistryObject<Block> FLAG_OF_AUSTRIA = REGISTRY.register("flag_of_austria", FlagOfAustriaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_AUSTRIA_CIVIL = REGISTRY.register("flag_of_austria_civil", FlagOfAustriaCivilBlock::new);
	public static final RegistryObject<Block> FLAG_OF_AZAD_KASHMIR = REGISTRY.register("flag_of_azad_kashmir", FlagOfAzadKashmirBlock::new);
	public static final RegistryObject<Block> FLAG_OF_AZAWAD = REGISTRY.register("flag_of_azawad", FlagOfAzawadBlock::new);
	public static final RegistryObject<Block> FLAG_OF_AZERBAIJAN = REGISTRY.register("flag_of_azerbaijan", FlagOfAzerbaijanBlock::new);
	public static final RegistryObject<Block> FLAG_OF_AZORES = REGISTRY.register("flag_of_azores", FlagOfAzoresBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BAHRAIN = REGISTRY.register("flag_of_bahrain", FlagOfBahrainBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BAKER_HOWLAND_JARVIS_ISLAND = REGISTRY.register("flag_of_baker_howland_jarvis_island", FlagOfBakerHowlandJarvisIslandBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BALEARIC_ISLANDS = REGISTRY.register("flag_of_balearic_islands", FlagOfBalearicIslandsBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BANGLADESH = REGISTRY.register("flag_of_bangladesh", FlagOfBangladeshBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BANGLADESH_CIVIL = REGISTRY.register("flag_of_bangladesh_civil", FlagOfBangladeshCivilBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BARBADOS = REGISTRY.register("flag_of_barbados", FlagOfBarbadosBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BARBUDA = REGISTRY.register("flag_of_barbuda", FlagOfBarbudaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BASHKORTOSTAN = REGISTRY.register("flag_of_bashkortostan", FlagOfBashkortostanBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BASQUE_COUNTRY = REGISTRY.register("flag_of_basque_country", FlagOfBasqueCountryBlock::new);
}
