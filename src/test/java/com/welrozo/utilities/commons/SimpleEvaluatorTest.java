/*
 * Pins down the results of SimpleEvaluator.evaluate, which takes an operand array and an operator
 * name and answers true or false: equality and null checks, CONTAINS on the operands' text, the
 * boolean operators, numeric comparisons across Integer, Long and Double, and false for an unknown
 * operator or a null operand array.
 */
package com.welrozo.utilities.commons;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SimpleEvaluatorTest {

	private final SimpleEvaluator evaluator = new SimpleEvaluator();

	/**
	 * Puts the operator first so each assertion reads like the expression; evaluate itself takes
	 * the operands first.
	 */
	private boolean eval(String operator, Object... operands) {
		return evaluator.evaluate(operands, operator);
	}

	@Test
	public void equalityAndNullRules() {
		assertTrue(eval("EQUALS", "a", "a"));
		assertFalse(eval("EQUALS", "a", "b"));
		// Two nulls are not EQUALS, so a null operand never matches.
		assertFalse(eval("EQUALS", null, null));
		assertTrue(eval("NOT_EQUALS", "a", "b"));
		assertFalse(eval("NOT_EQUALS", "a", "a"));
		assertFalse(eval("NOT_EQUALS", null, "a"));
		// Only the first operand is tested for null: null,"a" is true while "a",null is false.
		assertTrue(eval("EQUALS_NULL", null, "a"));
		assertFalse(eval("EQUALS_NULL", "a", null));
		assertTrue(eval("NOT_EQUALS_NULL", "a", null));
		assertFalse(eval("NOT_EQUALS_NULL", null, "a"));
		// The Integer 12345 contains "234", so CONTAINS works on the text of the first operand.
		assertTrue(eval("CONTAINS", 12345, "234"));
		assertFalse(eval("CONTAINS", "abc", "x"));
		assertFalse(eval("CONTAINS", null, "x"));
	}

	@Test
	public void booleanOperators() {
		// IS is true for the text "TRUE" but not for other words meaning yes.
		assertTrue(eval("IS", "TRUE"));
		assertFalse(eval("IS", "yes"));
		assertTrue(eval("AND", true, true));
		assertFalse(eval("AND", true, false));
		assertTrue(eval("OR", false, true));
		assertFalse(eval("OR", false, false));
		// SHOW needs no operands and is true.
		assertTrue(eval("SHOW"));
	}

	@Test
	public void numericComparisonsAcrossTypes() {
		// Values of different boxed types are compared by number: 3L is greater than 2.5, while 2
		// and 2L are equal and so not greater.
		assertTrue(eval("GREATER_THAN", 3L, 2.5));
		assertFalse(eval("GREATER_THAN", 2, 2L));
		assertTrue(eval("LESS_THAN", 2.5, 3));
		assertFalse(eval("LESS_THAN", 3, 3.0));
		assertTrue(eval("GREATER_THAN_OR_EQUALS", 3, 3L));
		assertFalse(eval("GREATER_THAN_OR_EQUALS", 2, 2.5));
		assertTrue(eval("LESS_THAN_OR_EQUALS", 3L, 3.0));
		assertFalse(eval("LESS_THAN_OR_EQUALS", 4L, 3));
	}

	@Test
	public void unknownOperatorOrNullOperandsGiveFalse() {
		// An unknown operator gives false rather than throwing.
		assertFalse(eval("MATCHES", "a", "a"));
		for (String operator : new String[] { "EQUALS", "NOT_EQUALS", "EQUALS_NULL", "NOT_EQUALS_NULL", "CONTAINS" }) {
			// A null operand array gives false for each listed operator instead of failing.
			assertFalse(operator, evaluator.evaluate(null, operator));
		}
	}

}
