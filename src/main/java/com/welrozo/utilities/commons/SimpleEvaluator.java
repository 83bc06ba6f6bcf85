/*
 * Evaluates a boolean condition named by an operator string against an operand array, returning
 * false for any unrecognised operator. SHOW is always true. The equality, null and CONTAINS tests
 * run inline and give false when operands is null. All except EQUALS_NULL also give false when the
 * first operand is null. IS, AND, OR and the four numeric comparisons delegate to helpers that
 * cast the operands.
 */
package com.welrozo.utilities.commons;

public class SimpleEvaluator {
	
	public boolean evaluate(Object[] operands, String operator){
		
		if (operator.equals("SHOW"))
			return true ;
		// Only the first operand is null-checked; the second goes to equals, so (x, null) makes
		// EQUALS false and NOT_EQUALS true.
		if (operator.equals("EQUALS") && operands != null && operands[0] != null && operands[0].equals(operands[1]))
			return true ;
		if (operator.equals("NOT_EQUALS") && operands != null && operands[0] != null && !operands[0].equals(operands[1]))
			return true ;
		if (operator.equals("EQUALS_NULL") && operands != null && operands[0] == null)
			return true ;
		if (operator.equals("NOT_EQUALS_NULL") && operands != null && operands[0] != null)
			return true ;
		// The first operand is matched through toString, while the second must be a String.
		if (operator.equals("CONTAINS") && operands != null && operands[0] != null && operands[0].toString().contains((String) operands[1]))
			return true ;
		if (operator.equals("IS")){
			return applyIs (operands) ;
		}
		if (operator.equals("AND")){
			return applyAnd (operands) ;
		}
		if (operator.equals("OR")){
			return applyOr (operands) ;
		}
		if (operator.equals("GREATER_THAN")){
			return applyGT (operands) ;
		}
		if (operator.equals("LESS_THAN")){
			return applyLT (operands) ;
		}
		if (operator.equals("GREATER_THAN_OR_EQUALS")){
			return applyGTE (operands) ;
		}
		if (operator.equals("LESS_THAN_OR_EQUALS")){
			return applyLTE (operands) ;
		}
		return false ;
	}
	
	private boolean applyIs(Object[] operands){
		// Only the text true, in any letter case, gives true; other strings or null give false.
		return Boolean.parseBoolean((String) operands[0]) ;
	}
	
	private boolean applyAnd(Object[] operands){
		// Operands must be Booleans; when the first is false, the second is never cast.
		if ((Boolean) operands[0] && (Boolean) operands[1])
			return true ;
		return false ;
	}
	
	private boolean applyOr(Object[] operands){
		if ((Boolean) operands[0] || (Boolean) operands[1])
			return true ;
		return false ;
	}
	
	private boolean applyGT(Object[] operands){
		// Both operands are compared as doubles, so Integer 3 and Double 3.0 count as equal.
		if (((Number) operands[0]).doubleValue() > ((Number) operands[1]).doubleValue())
			return true ;
		return false ;
	}
	
	private boolean applyLT(Object[] operands){
		if (((Number) operands[0]).doubleValue() < ((Number) operands[1]).doubleValue())
			return true ;
		return false ;
	}
	
	private boolean applyGTE(Object[] operands){
		if (((Number) operands[0]).doubleValue() >= ((Number) operands[1]).doubleValue())
			return true ;
		return false ;
	}
	
	private boolean applyLTE(Object[] operands){
		if (((Number) operands[0]).doubleValue() <= ((Number) operands[1]).doubleValue())
			return true ;
		return false ;
	}

}
