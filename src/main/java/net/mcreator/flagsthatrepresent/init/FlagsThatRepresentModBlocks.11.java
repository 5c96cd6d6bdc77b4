package net.mcreator.flagsthatrepresent.init;

import net.mcreator.flagsthatrepresent.block.FlagOfKnightsTemplarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLatvianSSRBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLithuanianSSRBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfManchukuoBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMengjiangBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMoldavianASSRBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMoldavianSSRBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMongolEmpireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMongolEmpireVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMongolianPeoplesRepublicBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNetherlandsAntillesBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfOttomanEmpire1375Block;
import net.mcreator.flagsthatrepresent.block.FlagOfOttomanEmpire1517Block;
import net.mcreator.flagsthatrepresent.block.FlagOfOttomanEmpire1517VarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfOttomanEmpireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfOttomanEmpireNavalBlueBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfOttomanEmpireNavalPurpleBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPalaiologosDynastyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPortugalKingdomBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPrussia1892Block;
import net.mcreator.flagsthatrepresent.block.FlagOfPrussia1892CivilEnsignBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPrussiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPrussiaCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfQajarPersiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfQingDynastyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfRomaniaKingdomArmyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfRomaniaSocialistBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfRomaniaSocialistOppositionBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfRussiaEmpireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfRussiaEmpireVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfRussiaTsardomBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfRussiaTsardomCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfRussianSFSRBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSouthVietnamBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSouthYemenBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSovietUnionBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSpanishEmpireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSpanishFirstRepublicBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSpanishSecondRepublicBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSwedenNorwayNorwayBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSwedenNorwaySwedenBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTajikASSRBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTajikSSRBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTibetanEmpireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTranscaucasianSFSRBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTungningKingdomBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTurkestanASSRBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTurkmenSSR1940Block;
import net.mcreator.flagsthatrepresent.block.FlagOfTurkmenSSRBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTuvanPRBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUkrainianPRSBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUkrainianSSRBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUnitedStatesOfAmericaBetsyRossBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUzbekSSRBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUziceRepublicBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfVeniceRepublicBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfVolgaGermanASSRBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfYugoslaviaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfYugoslaviaBosniaAndHerzegovinaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfYugoslaviaCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfYugoslaviaCroatiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfYugoslaviaMacedoniaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfYugoslaviaNavalBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfYugoslaviaSerbiaMontenegroBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds one registry handle per flag block. Every field is typed as plain Block, so code that
 * needs a flag's own class must cast the result of get(). The id string, not the field name, is
 * what saved worlds store and what the block's blockstate, model, loot table and translation key
 * are looked up by. Field names can be renamed freely, but ids cannot.
 */
public class FlagsThatRepresentModBlocks {
	/**
	 * The second argument becomes the namespace of every id below, so each block is known as
	 * flags_that_represent:<name>. Changing it renames all of them at once, and worlds saved under
	 * the old ids will no longer find these blocks. Forge only creates the entries once this
	 * register is attached to the mod event bus and the block registry event fires. Until then no
	 * block object exists.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "flags_that_represent");
	/**
	 * This field and all that follow must stay below REGISTRY. Static fields initialise top to
	 * bottom, so an entry declared above it would call register on a null reference and class
	 * loading would fail. The constructor reference is a supplier that Forge calls during
	 * registration, not here, and calling get() on any of these fields before that point throws.
	 * Each id must be unique within this register, since a second registration under the same name
	 * is rejected. Ids may use only lowercase letters, digits, underscores, dots, hyphens and
	 * slashes, as a resource location requires.
	 */
	public static final RegistryObject<Block> FLAG_OF_KNIGHTS_TEMPLAR = REGISTRY.register("flag_of_knights_templar", FlagOfKnightsTemplarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_LATVIAN_SSR = REGISTRY.register("flag_of_latvian_ssr", FlagOfLatvianSSRBlock::new);
	public static final RegistryObject<Block> FLAG_OF_LITHUANIAN_SSR = REGISTRY.register("flag_of_lithuanian_ssr", FlagOfLithuanianSSRBlock::new);
	public static final RegistryObject<Block> FLAG_OF_MANCHUKUO = REGISTRY.register("flag_of_manchukuo", FlagOfManchukuoBlock::new);
	public static final RegistryObject<Block> FLAG_OF_MENGJIANG = REGISTRY.register("flag_of_mengjiang", FlagOfMengjiangBlock::new);
	public static final RegistryObject<Block> FLAG_OF_MOLDAVIAN_SSR = REGISTRY.register("flag_of_moldavian_ssr", FlagOfMoldavianSSRBlock::new);
	public static final RegistryObject<Block> FLAG_OF_MOLDAVIAN_ASSR = REGISTRY.register("flag_of_moldavian_assr", FlagOfMoldavianASSRBlock::new);
	public static final RegistryObject<Block> FLAG_OF_MONGOL_EMPIRE = REGISTRY.register("flag_of_mongol_empire", FlagOfMongolEmpireBlock::new);
	public static final RegistryObject<Block> FLAG_OF_MONGOL_EMPIRE_VAR = REGISTRY.register("flag_of_mongol_empire_var", FlagOfMongolEmpireVarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_MONGOLIAN_PEOPLES_REPUBLIC = REGISTRY.register("flag_of_mongolian_peoples_republic", FlagOfMongolianPeoplesRepublicBlock::new);
	public static final RegistryObject<Block> FLAG_OF_NETHERLANDS_ANTILLES = REGISTRY.register("flag_of_netherlands_antilles", FlagOfNetherlandsAntillesBlock::new);
	public static final RegistryObject<Block> FLAG_OF_OTTOMAN_EMPIRE = REGISTRY.register("flag_of_ottoman_empire", FlagOfOttomanEmpireBlock::new);
	/**
	 * Digits are allowed in a resource path, so this entry and the _1517 ones are ids separate
	 * from flag_of_ottoman_empire, each needing its own asset files.
	 */
	public static final RegistryObject<Block> FLAG_OF_OTTOMAN_EMPIRE_1375 = REGISTRY.register("flag_of_ottoman_empire_1375", FlagOfOttomanEmpire1375Block::new);
	public static final RegistryObject<Block> FLAG_OF_OTTOMAN_EMPIRE_1517 = REGISTRY.register("flag_of_ottoman_empire_1517", FlagOfOttomanEmpire1517Block::new);
	public static final RegistryObject<Block> FLAG_OF_OTTOMAN_EMPIRE_1517_VAR = REGISTRY.register("flag_of_ottoman_empire_1517_var", FlagOfOttomanEmpire1517VarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_OTTOMAN_EMPIRE_NAVAL_BLUE = REGISTRY.register("flag_of_ottoman_empire_naval_blue", FlagOfOttomanEmpireNavalBlueBlock::new);
	public static final RegistryObject<Block> FLAG_OF_OTTOMAN_EMPIRE_NAVAL_PURPLE = REGISTRY.register("flag_of_ottoman_empire_naval_purple", FlagOfOttomanEmpireNavalPurpleBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PALAIOLOGOS_DYNASTY = REGISTRY.register("flag_of_palaiologos_dynasty", FlagOfPalaiologosDynastyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PORTUGAL_KINGDOM = REGISTRY.register("flag_of_portugal_kingdom", FlagOfPortugalKingdomBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PRUSSIA = REGISTRY.register("flag_of_prussia", FlagOfPrussiaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PRUSSIA_CIVIL = REGISTRY.register("flag_of_prussia_civil", FlagOfPrussiaCivilBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PRUSSIA_1892 = REGISTRY.register("flag_of_prussia_1892", FlagOfPrussia1892Block::new);
	public static final RegistryObject<Block> FLAG_OF_PRUSSIA_1892_CIVIL_ENSIGN = REGISTRY.register("flag_of_prussia_1892_civil_ensign", FlagOfPrussia1892CivilEnsignBlock::new);
	public static final RegistryObject<Block> FLAG_OF_QAJAR_PERSIA = REGISTRY.register("flag_of_qajar_persia", FlagOfQajarPersiaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_QING_DYNASTY = REGISTRY.register("flag_of_qing_dynasty", FlagOfQingDynastyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ROMANIA_KINGDOM_ARMY = REGISTRY.register("flag_of_romania_kingdom_army", FlagOfRomaniaKingdomArmyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ROMANIA_SOCIALIST = REGISTRY.register("flag_of_romania_socialist", FlagOfRomaniaSocialistBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ROMANIA_SOCIALIST_OPPOSITION = REGISTRY.register("flag_of_romania_socialist_opposition", FlagOfRomaniaSocialistOppositionBlock::new);
	public static final RegistryObject<Block> FLAG_OF_RUSSIA_TSARDOM = REGISTRY.register("flag_of_russia_tsardom", FlagOfRussiaTsardomBlock::new);
	public static final RegistryObject<Block> FLAG_OF_RUSSIA_TSARDOM_CIVIL = REGISTRY.register("flag_of_russia_tsardom_civil", FlagOfRussiaTsardomCivilBlock::new);
	public static final RegistryObject<Block> FLAG_OF_RUSSIA_EMPIRE = REGISTRY.register("flag_of_russia_empire", FlagOfRussiaEmpireBlock::new);
	public static final RegistryObject<Block> FLAG_OF_RUSSIA_EMPIRE_VAR = REGISTRY.register("flag_of_russia_empire_var", FlagOfRussiaEmpireVarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_RUSSIAN_SFSR = REGISTRY.register("flag_of_russian_sfsr", FlagOfRussianSFSRBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SOUTH_VIETNAM = REGISTRY.register("flag_of_south_vietnam", FlagOfSouthVietnamBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SOUTH_YEMEN = REGISTRY.register("flag_of_south_yemen", FlagOfSouthYemenBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SOVIET_UNION = REGISTRY.register("flag_of_soviet_union", FlagOfSovietUnionBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SPANISH_EMPIRE = REGISTRY.register("flag_of_spanish_empire", FlagOfSpanishEmpireBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SPANISH_FIRST_REPUBLIC = REGISTRY.register("flag_of_spanish_first_republic", FlagOfSpanishFirstRepublicBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SPANISH_SECOND_REPUBLIC = REGISTRY.register("flag_of_spanish_second_republic", FlagOfSpanishSecondRepublicBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SWEDEN_NORWAY_NORWAY = REGISTRY.register("flag_of_sweden_norway_norway", FlagOfSwedenNorwayNorwayBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SWEDEN_NORWAY_SWEDEN = REGISTRY.register("flag_of_sweden_norway_sweden", FlagOfSwedenNorwaySwedenBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TAJIK_ASSR = REGISTRY.register("flag_of_tajik_assr", FlagOfTajikASSRBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TAJIK_SSR = REGISTRY.register("flag_of_tajik_ssr", FlagOfTajikSSRBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TIBETAN_EMPIRE = REGISTRY.register("flag_of_tibetan_empire", FlagOfTibetanEmpireBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TRANSCAUCASIAN_SFSR = REGISTRY.register("flag_of_transcaucasian_sfsr", FlagOfTranscaucasianSFSRBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TUNGNING_KINGDOM = REGISTRY.register("flag_of_tungning_kingdom", FlagOfTungningKingdomBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TURKESTAN_ASSR = REGISTRY.register("flag_of_turkestan_assr", FlagOfTurkestanASSRBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TURKMEN_SSR = REGISTRY.register("flag_of_turkmen_ssr", FlagOfTurkmenSSRBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TURKMEN_SSR_1940 = REGISTRY.register("flag_of_turkmen_ssr_1940", FlagOfTurkmenSSR1940Block::new);
	public static final RegistryObject<Block> FLAG_OF_TUVAN_PR = REGISTRY.register("flag_of_tuvan_pr", FlagOfTuvanPRBlock::new);
	public static final RegistryObject<Block> FLAG_OF_UKRAINIAN_PRS = REGISTRY.register("flag_of_ukrainian_prs", FlagOfUkrainianPRSBlock::new);
	public static final RegistryObject<Block> FLAG_OF_UKRAINIAN_SSR = REGISTRY.register("flag_of_ukrainian_ssr", FlagOfUkrainianSSRBlock::new);
	public static final RegistryObject<Block> FLAG_OF_UNITED_STATES_OF_AMERICA_BETSY_ROSS = REGISTRY.register("flag_of_united_states_of_america_betsy_ross", FlagOfUnitedStatesOfAmericaBetsyRossBlock::new);
	public static final RegistryObject<Block> FLAG_OF_UZBEK_SSR = REGISTRY.register("flag_of_uzbek_ssr", FlagOfUzbekSSRBlock::new);
	public static final RegistryObject<Block> FLAG_OF_UZICE_REPUBLIC = REGISTRY.register("flag_of_uzice_republic", FlagOfUziceRepublicBlock::new);
	public static final RegistryObject<Block> FLAG_OF_VENICE_REPUBLIC = REGISTRY.register("flag_of_venice_republic", FlagOfVeniceRepublicBlock::new);
	public static final RegistryObject<Block> FLAG_OF_VOLGA_GERMAN_ASSR = REGISTRY.register("flag_of_volga_german_assr", FlagOfVolgaGermanASSRBlock::new);
	/**
	 * The suffixed Yugoslavia entries that follow are independent ids. Sharing the
	 * flag_of_yugoslavia prefix gives them no link to this block.
	 */
	public static final RegistryObject<Block> FLAG_OF_YUGOSLAVIA = REGISTRY.register("flag_of_yugoslavia", FlagOfYugoslaviaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_YUGOSLAVIA_CIVIL = REGISTRY.register("flag_of_yugoslavia_civil", FlagOfYugoslaviaCivilBlock::new);
	public static final RegistryObject<Block> FLAG_OF_YUGOSLAVIA_NAVAL = REGISTRY.register("flag_of_yugoslavia_naval", FlagOfYugoslaviaNavalBlock::new);
	public static final RegistryObject<Block> FLAG_OF_YUGOSLAVIA_BOSNIA_AND_HERZEGOVINA = REGISTRY.register("flag_of_yugoslavia_bosnia_and_herzegovina", FlagOfYugoslaviaBosniaAndHerzegovinaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_YUGOSLAVIA_CROATIA = REGISTRY.register("flag_of_yugoslavia_croatia", FlagOfYugoslaviaCroatiaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_YUGOSLAVIA_MACEDONIA = REGISTRY.register("flag_of_yugoslavia_macedonia", FlagOfYugoslaviaMacedoniaBlock::new);
	/**
	 * A new flag needs a new field here with its own block class and a new id. Without matching
	 * blockstate and model files under that id, the block shows the missing-model texture.
	 */
	public static final RegistryObject<Block> FLAG_OF_YUGOSLAVIA_SERBIA_MONTENEGRO = REGISTRY.register("flag_of_yugoslavia_serbia_montenegro", FlagOfYugoslaviaSerbiaMontenegroBlock::new);
}
