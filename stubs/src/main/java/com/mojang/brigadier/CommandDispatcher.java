// Plain stand-in for brigadier, written from this mod's callers (not the library's code).
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
	public int execute(String input, S source) throws CommandSyntaxException {
		throw new CommandSyntaxException("Unknown command: " + input);
	}
}
