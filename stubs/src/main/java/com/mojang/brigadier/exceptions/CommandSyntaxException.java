// Plain stand-in for brigadier, written from this mod's callers (not the library's code).
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
	public CommandSyntaxException(String message) {
		super(message);
	}
}
