/*
 * Parses one filter rule string into a mode and optional regular expressions for screen, category,
 * action, variable and label. A rule starts with '-' (mode 1) or '+' (mode 2), then '/', then
 * key=value pairs separated by '/'. For example, "-/screen=Home/action=tap.*" yields mode 1, a
 * screen pattern Home and an action pattern tap.*, with the other patterns null. RuleBuilder
 * collects the raw values and compiles them, returning null for the whole rule if any pattern is
 * invalid.
 */
package ua.ixrorex.ams.pro.messages;

import android.text.TextUtils;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class FilterRule
{
	private int mode;
	
	private Pattern screenPattern;
	private Pattern categoryPattern;
	private Pattern actionPattern;
	private Pattern labelPattern;
	private Pattern variablePattern;

	public Pattern getScreenPattern()
	{
		return screenPattern;
	}

	public Pattern getCategoryPattern()
	{
		return categoryPattern;
	}

	public Pattern getActionPattern()
	{
		return actionPattern;
	}

	public Pattern getLabelPattern()
	{
		return labelPattern;
	}

	private FilterRule()
	{
	}

	/**
	 * Returns null for an empty string, for a first character other than '-' or '+', or when the
	 * second character is not '/'.
	 */
	public static FilterRule parse(String string)
	{
		if (TextUtils.isEmpty(string))
			return null;

		char first = string.charAt(0);
		int mode;
		if (first == '-')
			mode = 1;
		else if (first == '+')
			mode = 2;
		else
			return null;

	
		char delimiter = '/';
		if (string.length() < 2 || delimiter != string.charAt(1))
			return null;

		String rulesString = string.substring(2);
		// Because pairs are split on '/', a pattern cannot itself contain '/'.
		String[] rules = rulesString.split(String.valueOf(delimiter));
		RuleBuilder builder = new RuleBuilder(mode);

		for (String rule : rules)
		{
			// A value containing '=' splits into more than two parts, so a pair such as label=a=b
			// is dropped. Unknown keys are skipped, and whitespace around the key and the value is
			// trimmed.
			String[] modeAndValue = rule.split("=");
			if (modeAndValue.length == 2)
			{
				String modeString = modeAndValue[0].trim();
				String value = modeAndValue[1].trim();

				if ("screen".equals(modeString))
					builder.setScreen(value);
				else if ("category".equals(modeString))
					builder.setCategory(value);
				else if ("action".equals(modeString))
					builder.setAction(value);
				else if ("variable".equals(modeString))
					builder.setVariable(value);
				else if ("label".equals(modeString))
					builder.setLabel(value);
				else if ("value".equals(modeString))
					builder.setValue(value);
			}
		}

		return builder.build();
	}
	
	public static class RuleBuilder
	{
		private final int mode;

		private String screen;
		private String category;
		private String action;
		private String label;
		private String variable;
		private String value;
		
		
		public RuleBuilder(int mode)
		{
			this.mode = mode;
		}

		public RuleBuilder setScreen(String screen)
		{
			this.screen = screen;
			return this;
		}

		public RuleBuilder setCategory(String category)
		{
			this.category = category;
			return this;
		}

		public RuleBuilder setAction(String action)
		{
			this.action = action;
			return this;
		}

		public RuleBuilder setLabel(String label)
		{
			this.label = label;
			return this;
		}

		public RuleBuilder setVariable(String variable)
		{
			this.variable = variable;
			return this;
		}

		public RuleBuilder setValue(String value)
		{
			this.value = value;
			return this;
		}

		public FilterRule build()
		{
			try
			{
				FilterRule rule = new FilterRule();
				rule.mode = mode;

				rule.screenPattern = compilePattern(screen);
				rule.categoryPattern = compilePattern(category);
				rule.actionPattern = compilePattern(action);
				rule.variablePattern = compilePattern(variable);
				rule.labelPattern = compilePattern(label);

				return rule;
			} catch (PatternSyntaxException e)
			{
				return null;
			}
		}

		/**
		 * Empty values and "*" give a null pattern, so that field stays null. A syntax error
		 * propagates to build, which then discards the whole rule.
		 */
		private static Pattern compilePattern(String string) throws PatternSyntaxException
		{
			if (TextUtils.isEmpty(string))
				return null;

			if ("*".equals(string))
				return null;

			return Pattern.compile(string);
		}
	}
}
