// Plain stand-in for brigadier, written from this mod's callers (not the library's code).
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.LiteralCommandNode;

/**
 * Holds the registered command tree and runs an input against it: the input is split into words
 * at single spaces, each word must match a literal child of the node before it, and the last
 * node's command runs.
 */
public class CommandDispatcher<S> {
	private final LiteralCommandNode<S> root = new LiteralCommandNode<>("", null);

	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
		LiteralCommandNode<S> node = command.build();
		root.addChild(node);
		return node;
	}

	/**
	 * Only literal words are matched here; brigadier also parses argument nodes, redirects and
	 * forks.
	 */
	public int execute(String input, S source) throws CommandSyntaxException {
		LiteralCommandNode<S> node = root;
		int cursor = 0;
		while (cursor < input.length() || node == root) {
			int end = input.indexOf(' ', cursor);
			if (end < 0)
				end = input.length();
			String word = input.substring(cursor, end);
			LiteralCommandNode<S> child = node.getChild(word);
			if (child == null)
				throw new CommandSyntaxException((node == root ? "Unknown command \"" : "Unknown argument \"") + word + "\"", input, cursor);
			node = child;
			cursor = end < input.length() ? end + 1 : end;
		}
		if (node.getCommand() == null)
			throw new CommandSyntaxException("Unknown or incomplete command", input, cursor);
		return node.getCommand().run(new CommandContext<>(source));
	}
}
