/*
 * Checks the search model classes: how fields sort and turn into text, where a search result
 * places an indexed field, how tokens are collected and iterated, how the field array iterator
 * ends, and how test strings are escaped. A small SearchTokens subclass turns every value into an
 * equality token, so the token list can be filled directly.
 */
package org.dalmevik.cs.common;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JTextField;

import org.junit.Test;

public class SearchModelTest
{
	/** Tokenizes every value as an equality on its field. */
	private static class EqualsTokens extends SearchTokens
	{
		public void tokenize(int fieldIndex, Object searchVal)
		{
			add(new SearchToken(fieldIndex, Enums.SQLOperator.EQ, searchVal));
		}
	}

	@Test
	public void fieldsOrderByValueTextOrDate()
	{
		List<CSField> fields = new ArrayList<CSField>(Arrays.asList(
				new CSField(new ItemKey(1), "beta"), new CSField(new ItemKey(2), "Alpha"),
				new CSField(new ItemKey(3), null), new CSField(new ItemKey(4), "gamma")));
		// The sort is by value text, and the field with a null value comes first and prints as an
		// empty string.
		Collections.sort(fields);
		assertEquals("[, Alpha, beta, gamma]", fields.toString());

		CSField early = new CSField(null, new Date(1000));
		CSField late = new CSField(null, new Date(2000));
		// Dates compare by time, and the result is exactly -1 or 1, not just some negative or
		// positive number.
		assertEquals(-1, early.compareTo(late));
		assertEquals(1, late.compareTo(early));
		// A field with any value, even an empty string, ranks above one holding null, and two
		// nulls compare equal.
		assertEquals(1, early.compareTo(new CSField(null, null)));
		assertEquals(0, new CSField(null, null).compareTo(new CSField(null, null)));
		assertEquals(1, new CSField(null, "").compareTo(new CSField(null, null)));
	}

	@Test
	public void fieldTextOfSwingValues()
	{
		// A Swing component used as a value prints as its contents: a text field's text, or a
		// check box's selected state.
		assertEquals("typed", new CSField(null, new JTextField("typed")).toString());
		assertEquals("true", new CSField(null, new JCheckBox("c", true)).toString());
		assertEquals("false", new CSField(null, new JCheckBox("c", false)).toString());
	}

	@Test
	public void resultAddsItemAtItsOwnIndex()
	{
		CSFieldIndexed[] fields = new CSFieldIndexed[3];
		CSSearchResult result = new CSSearchResult(new ItemKey(7), fields);
		CSFieldIndexed item = new CSFieldIndexed(2, new ItemKey(7), "x");
		// addItem puts the field into the slot given by its own field index, 2 here, and leaves
		// the other slots null.
		result.addItem(item);
		assertSame(item, result.getFields()[2]);
		assertNull(result.getFields()[0]);
	}

	@Test
	public void tokensAreIteratedLiveAndCleared()
	{
		EqualsTokens tokens = new EqualsTokens();
		CSFieldIndexed[] resultFields = new CSFieldIndexed[1];
		tokens.setResultFields(resultFields);
		// Tokenizing with the AND operator in place of a field index adds no token, so the list
		// stays empty.
		tokens.tokenize(Enums.SQLOperator.AND, "ignored");
		assertTrue(tokens.isEmpty());

		tokens.tokenize(4, "Smith");
		SearchTokenIterator it = tokens.getIterator();
		SearchToken token = it.next();
		assertEquals(4, token.getFieldIndex());
		assertEquals("=", token.getOperator().getSQL());
		assertEquals("Smith", token.getValue());
		assertFalse(it.hasNext());
		// The iterator reads the live token list, so a token added after it reached the end makes
		// hasNext true again.
		tokens.tokenize(5, "Ann");
		assertTrue(it.hasNext());
		// reset rewinds to the first token, and count reports every token, not just those still
		// ahead.
		it.reset();
		assertEquals(2, it.count());
		assertEquals(4, it.next().getFieldIndex());
		try {
			it.remove();
			fail();
		} catch (UnsupportedOperationException expected) {
		}

		// clear empties the list, and the existing iterator sees this at once, but the result
		// fields set earlier are kept.
		tokens.clear();
		assertTrue(it.isEmpty());
		assertSame(resultFields, tokens.getResultFields());
	}

	@Test
	public void fieldsIteratorWalksArrayOnce()
	{
		CSField a = new CSField(null, "a");
		// next does no end check, so a call past the last element throws
		// ArrayIndexOutOfBoundsException rather than NoSuchElementException.
		SearchFieldsIterator it = new SearchFieldsIterator(new CSField[] {a});
		assertFalse(it.isEmpty());
		assertSame(a, it.next());
		assertFalse(it.hasNext());
		try {
			it.next();
			fail();
		} catch (ArrayIndexOutOfBoundsException expected) {
		}
	}

	@Test
	public void testStringEscapesQuotesAndNewlines()
	{
		// Quotes and newlines become backslash escapes, while the lone backslash before c is left
		// as a single backslash.
		assertEquals("a\\\"b\\n\\c", TestHelper.formatTestString("a\"b\n\\c"));
	}
}
