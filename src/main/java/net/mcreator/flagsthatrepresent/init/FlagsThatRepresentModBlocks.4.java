package net.mcreator.flagsthatrepresent.init;

import net.mcreator.flagsthatrepresent.block.FlagOfGuernseyStateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGuineaBissauBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGuineaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGuyanaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfHaitiBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfHaitiCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfHermBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfHondurasBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfHongKongBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfHungaryBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfHungaryCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfIcelandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfIcelandStateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfIndiaAirForceBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfIndiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfIndiaCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfIndiaStateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfIndonesiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfIngushetiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfInnerMongoliaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfIranBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfIranNavalJackBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfIranOppositionBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfIraqBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfIrelandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfIrelandNavalJackBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfIsleOfManBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfIsleOfManCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfIsraelBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfIsraelCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfItalyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfItalyCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfItalyNavalJackBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfItalyStateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfIvoryCoastBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfJamaicaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfJammuAndKashmirBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfJapanBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfJerseyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfJerseyCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfJohnstonAtollBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfJordanBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfJuanFernandezIslandsBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKabardinoBalkariaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKalmykiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKarachayCherkessiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKarakalpakstanBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKareliaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKareliaVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKazakhstanBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKazakhstanNavalJackBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKenyaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKhakassiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKingmanReefBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKiribatiBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKomiBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKoreaNorthBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKoreaSouthBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKoreaUnitedBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKosovoBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKurdistanBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKuwaitBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKyrgyzstanBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLaosBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLatviaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLatviaNavalJackBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLebanonBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLesothoBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLezgistanBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLiberiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLiberiaNavalJackBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLibyaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLiechtensteinBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * This class is the single holder of every flag block the mod adds. Its static fields are
 * initialised in declaration order when the class is first touched. At that point only the
 * suppliers are queued, so adding, removing or reordering lines here creates no block instances.
 * The field names and registry names are independent of each other, and only the registry name
 * string is what the game stores and resolves.
 */
public class FlagsThatRepresentModBlocks {
	/**
	 * The namespace passed here becomes the first half of every block ID in this class, so it has
	 * to equal the mod id exactly. With any other value the blocks land under a namespace that no
	 * asset, loot table or recipe file of the mod refers to. Nothing in this register reaches the
	 * game until REGISTRY is registered with the mod event bus during mod construction. Every
	 * RegistryObject below stays unbound until then, and calling get() on one before the block
	 * registry event has run throws instead of returning a block.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "flags_that_represent");
	/**
	 * Each registry name must be a valid resource path: lowercase letters, digits, underscores,
	 * dots, slashes and hyphens only. An uppercase letter or a space makes register throw while
	 * this class is loading. A name may appear only once in this register, and a second entry with
	 * the same string is rejected as a duplicate. The string is also what worlds save for placed
	 * blocks and what the blockstate, model, language and loot files are looked up by. Renaming an
	 * entry therefore makes blocks already placed under the old name disappear from existing
	 * worlds unless those files and a remap follow. The supplier runs once, at registration, and
	 * must build a fresh block each time it is called. Building the block in a static field
	 * instead of inside the lambda would create it before the registry is ready.
	 */
	public static final RegistryObject<Block> FLAG_OF_GUERNSEY_STATE = REGISTRY.register("flag_of_guernsey_state", () -> new FlagOfGuernseyStateBlock());
	public static final RegistryObject<Block> FLAG_OF_GUINEA = REGISTRY.register("flag_of_guinea", () -> new FlagOfGuineaBlock());
	public static final RegistryObject<Block> FLAG_OF_GUINEA_BISSAU = REGISTRY.register("flag_of_guinea_bissau", () -> new FlagOfGuineaBissauBlock());
	public static final RegistryObject<Block> FLAG_OF_GUYANA = REGISTRY.register("flag_of_guyana", () -> new FlagOfGuyanaBlock());
	public static final RegistryObject<Block> FLAG_OF_HAITI = REGISTRY.register("flag_of_haiti", () -> new FlagOfHaitiBlock());
	public static final RegistryObject<Block> FLAG_OF_HAITI_CIVIL = REGISTRY.register("flag_of_haiti_civil", () -> new FlagOfHaitiCivilBlock());
	public static final RegistryObject<Block> FLAG_OF_HERM = REGISTRY.register("flag_of_herm", () -> new FlagOfHermBlock());
	public static final RegistryObject<Block> FLAG_OF_HONDURAS = REGISTRY.register("flag_of_honduras", () -> new FlagOfHondurasBlock());
	public static final RegistryObject<Block> FLAG_OF_HONG_KONG = REGISTRY.register("flag_of_hong_kong", () -> new FlagOfHongKongBlock());
	public static final RegistryObject<Block> FLAG_OF_HUNGARY = REGISTRY.register("flag_of_hungary", () -> new FlagOfHungaryBlock());
	public static final RegistryObject<Block> FLAG_OF_HUNGARY_CIVIL = REGISTRY.register("flag_of_hungary_civil", () -> new FlagOfHungaryCivilBlock());
	public static final RegistryObject<Block> FLAG_OF_ICELAND = REGISTRY.register("flag_of_iceland", () -> new FlagOfIcelandBlock());
	public static final RegistryObject<Block> FLAG_OF_ICELAND_STATE = REGISTRY.register("flag_of_iceland_state", () -> new FlagOfIcelandStateBlock());
	public static final RegistryObject<Block> FLAG_OF_INDIA = REGISTRY.register("flag_of_india", () -> new FlagOfIndiaBlock());
	public static final RegistryObject<Block> FLAG_OF_INDIA_CIVIL = REGISTRY.register("flag_of_india_civil", () -> new FlagOfIndiaCivilBlock());
	public static final RegistryObject<Block> FLAG_OF_INDIA_STATE = REGISTRY.register("flag_of_india_state", () -> new FlagOfIndiaStateBlock());
	/**
	 * The order of declaration is not alphabetical here, and it does not need to be. Lookups go by
	 * registry name, so moving a line up or down changes nothing for saved worlds or for the files
	 * that refer to these blocks.
	 */
	public static final RegistryObject<Block> FLAG_OF_INDIA_AIR_FORCE = REGISTRY.register("flag_of_india_air_force", () -> new FlagOfIndiaAirForceBlock());
	public static final RegistryObject<Block> FLAG_OF_INDONESIA = REGISTRY.register("flag_of_indonesia", () -> new FlagOfIndonesiaBlock());
	public static final RegistryObject<Block> FLAG_OF_INGUSHETIA = REGISTRY.register("flag_of_ingushetia", () -> new FlagOfIngushetiaBlock());
	public static final RegistryObject<Block> FLAG_OF_INNER_MONGOLIA = REGISTRY.register("flag_of_inner_mongolia", () -> new FlagOfInnerMongoliaBlock());
	public static final RegistryObject<Block> FLAG_OF_IRAN = REGISTRY.register("flag_of_iran", () -> new FlagOfIranBlock());
	public static final RegistryObject<Block> FLAG_OF_IRAN_NAVAL_JACK = REGISTRY.register("flag_of_iran_naval_jack", () -> new FlagOfIranNavalJackBlock());
	public static final RegistryObject<Block> FLAG_OF_IRAN_OPPOSITION = REGISTRY.register("flag_of_iran_opposition", () -> new FlagOfIranOppositionBlock());
	public static final RegistryObject<Block> FLAG_OF_IRAQ = REGISTRY.register("flag_of_iraq", () -> new FlagOfIraqBlock());
	public static final RegistryObject<Block> FLAG_OF_IRELAND = REGISTRY.register("flag_of_ireland", () -> new FlagOfIrelandBlock());
	public static final RegistryObject<Block> FLAG_OF_IRELAND_NAVAL_JACK = REGISTRY.register("flag_of_ireland_naval_jack", () -> new FlagOfIrelandNavalJackBlock());
	public static final RegistryObject<Block> FLAG_OF_ISLE_OF_MAN = REGISTRY.register("flag_of_isle_of_man", () -> new FlagOfIsleOfManBlock());
	public static final RegistryObject<Block> FLAG_OF_ISLE_OF_MAN_CIVIL = REGISTRY.register("flag_of_isle_of_man_civil", () -> new FlagOfIsleOfManCivilBlock());
	public static final RegistryObject<Block> FLAG_OF_ISRAEL = REGISTRY.register("flag_of_israel", () -> new FlagOfIsraelBlock());
	public static final RegistryObject<Block> FLAG_OF_ISRAEL_CIVIL = REGISTRY.register("flag_of_israel_civil", () -> new FlagOfIsraelCivilBlock());
	public static final RegistryObject<Block> FLAG_OF_ITALY = REGISTRY.register("flag_of_italy", () -> new FlagOfItalyBlock());
	public static final RegistryObject<Block> FLAG_OF_ITALY_CIVIL = REGISTRY.register("flag_of_italy_civil", () -> new FlagOfItalyCivilBlock());
	public static final RegistryObject<Block> FLAG_OF_ITALY_STATE = REGISTRY.register("flag_of_italy_state", () -> new FlagOfItalyStateBlock());
	public static final RegistryObject<Block> FLAG_OF_ITALY_NAVAL_JACK = REGISTRY.register("flag_of_italy_naval_jack", () -> new FlagOfItalyNavalJackBlock());
	public static final RegistryObject<Block> FLAG_OF_IVORY_COAST = REGISTRY.register("flag_of_ivory_coast", () -> new FlagOfIvoryCoastBlock());
	public static final RegistryObject<Block> FLAG_OF_JAMAICA = REGISTRY.register("flag_of_jamaica", () -> new FlagOfJamaicaBlock());
	public static final RegistryObject<Block> FLAG_OF_JAMMU_AND_KASHMIR = REGISTRY.register("flag_of_jammu_and_kashmir", () -> new FlagOfJammuAndKashmirBlock());
	public static final RegistryObject<Block> FLAG_OF_JAPAN = REGISTRY.register("flag_of_japan", () -> new FlagOfJapanBlock());
	public static final RegistryObject<Block> FLAG_OF_JERSEY = REGISTRY.register("flag_of_jersey", () -> new FlagOfJerseyBlock());
	public static final RegistryObject<Block> FLAG_OF_JERSEY_CIVIL = REGISTRY.register("flag_of_jersey_civil", () -> new FlagOfJerseyCivilBlock());
	public static final RegistryObject<Block> FLAG_OF_JOHNSTON_ATOLL = REGISTRY.register("flag_of_johnston_atoll", () -> new FlagOfJohnstonAtollBlock());
	public static final RegistryObject<Block> FLAG_OF_JORDAN = REGISTRY.register("flag_of_jordan", () -> new FlagOfJordanBlock());
	/**
	 * Long registry names are fine as long as they keep to the allowed characters. Every such name
	 * still needs matching blockstate, model and translation entries under the same string, or the
	 * block shows up untextured and unnamed.
	 */
	public static final RegistryObject<Block> FLAG_OF_JUAN_FERNANDEZ_ISLANDS = REGISTRY.register("flag_of_juan_fernandez_islands", () -> new FlagOfJuanFernandezIslandsBlock());
	public static final RegistryObject<Block> FLAG_OF_KABARDINO_BALKARIA = REGISTRY.register("flag_of_kabardino_balkaria", () -> new FlagOfKabardinoBalkariaBlock());
	public static final RegistryObject<Block> FLAG_OF_KALMYKIA = REGISTRY.register("flag_of_kalmykia", () -> new FlagOfKalmykiaBlock());
	public static final RegistryObject<Block> FLAG_OF_KARACHAY_CHERKESSIA = REGISTRY.register("flag_of_karachay_cherkessia", () -> new FlagOfKarachayCherkessiaBlock());
	public static final RegistryObject<Block> FLAG_OF_KARAKALPAKSTAN = REGISTRY.register("flag_of_karakalpakstan", () -> new FlagOfKarakalpakstanBlock());
	public static final RegistryObject<Block> FLAG_OF_KARELIA = REGISTRY.register("flag_of_karelia", () -> new FlagOfKareliaBlock());
	public static final RegistryObject<Block> FLAG_OF_KARELIA_VAR = REGISTRY.register("flag_of_karelia_var", () -> new FlagOfKareliaVarBlock());
	public static final RegistryObject<Block> FLAG_OF_KAZAKHSTAN = REGISTRY.register("flag_of_kazakhstan", () -> new FlagOfKazakhstanBlock());
	public static final RegistryObject<Block> FLAG_OF_KAZAKHSTAN_NAVAL_JACK = REGISTRY.register("flag_of_kazakhstan_naval_jack", () -> new FlagOfKazakhstanNavalJackBlock());
	public static final RegistryObject<Block> FLAG_OF_KENYA = REGISTRY.register("flag_of_kenya", () -> new FlagOfKenyaBlock());
	public static final RegistryObject<Block> FLAG_OF_KHAKASSIA = REGISTRY.register("flag_of_khakassia", () -> new FlagOfKhakassiaBlock());
	public static final RegistryObject<Block> FLAG_OF_KINGMAN_REEF = REGISTRY.register("flag_of_kingman_reef", () -> new FlagOfKingmanReefBlock());
	public static final RegistryObject<Block> FLAG_OF_KIRIBATI = REGISTRY.register("flag_of_kiribati", () -> new FlagOfKiribatiBlock());
	public static final RegistryObject<Block> FLAG_OF_KOMI = REGISTRY.register("flag_of_komi", () -> new FlagOfKomiBlock());
	public static final RegistryObject<Block> FLAG_OF_KOREA_NORTH = REGISTRY.register("flag_of_korea_north", () -> new FlagOfKoreaNorthBlock());
	public static final RegistryObject<Block> FLAG_OF_KOREA_SOUTH = REGISTRY.register("flag_of_korea_south", () -> new FlagOfKoreaSouthBlock());
	public static final RegistryObject<Block> FLAG_OF_KOREA_UNITED = REGISTRY.register("flag_of_korea_united", () -> new FlagOfKoreaUnitedBlock());
	public static final RegistryObject<Block> FLAG_OF_KOSOVO = REGISTRY.register("flag_of_kosovo", () -> new FlagOfKosovoBlock());
	public static final RegistryObject<Block> FLAG_OF_KURDISTAN = REGISTRY.register("flag_of_kurdistan", () -> new FlagOfKurdistanBlock());
	public static final RegistryObject<Block> FLAG_OF_KUWAIT = REGISTRY.register("flag_of_kuwait", () -> new FlagOfKuwaitBlock());
	public static final RegistryObject<Block> FLAG_OF_KYRGYZSTAN = REGISTRY.register("flag_of_kyrgyzstan", () -> new FlagOfKyrgyzstanBlock());
	public static final RegistryObject<Block> FLAG_OF_LAOS = REGISTRY.register("flag_of_laos", () -> new FlagOfLaosBlock());
	public static final RegistryObject<Block> FLAG_OF_LATVIA = REGISTRY.register("flag_of_latvia", () -> new FlagOfLatviaBlock());
	public static final RegistryObject<Block> FLAG_OF_LATVIA_NAVAL_JACK = REGISTRY.register("flag_of_latvia_naval_jack", () -> new FlagOfLatviaNavalJackBlock());
	public static final RegistryObject<Block> FLAG_OF_LEBANON = REGISTRY.register("flag_of_lebanon", () -> new FlagOfLebanonBlock());
	public static final RegistryObject<Block> FLAG_OF_LESOTHO = REGISTRY.register("flag_of_lesotho", () -> new FlagOfLesothoBlock());
	public static final RegistryObject<Block> FLAG_OF_LEZGISTAN = REGISTRY.register("flag_of_lezgistan", () -> new FlagOfLezgistanBlock());
	public static final RegistryObject<Block> FLAG_OF_LIBERIA = REGISTRY.register("flag_of_liberia", () -> new FlagOfLiberiaBlock());
	public static final RegistryObject<Block> FLAG_OF_LIBERIA_NAVAL_JACK = REGISTRY.register("flag_of_liberia_naval_jack", () -> new FlagOfLiberiaNavalJackBlock());
	public static final RegistryObject<Block> FLAG_OF_LIBYA = REGISTRY.register("flag_of_libya", () -> new FlagOfLibyaBlock());
	/**
	 * A new flag block needs a line here before anything else can refer to it. Code that wants the
	 * block object must hold the RegistryObject and call get() only after registration has
	 * finished. Caching the result of get() in another static field that is initialised at class
	 * load would run too early and fail.
	 */
	public static final RegistryObject<Block> FLAG_OF_LIECHTENSTEIN = REGISTRY.register("flag_of_liechtenstein", () -> new FlagOfLiechtensteinBlock());
}
