/*
 * Defines a checked exception that carries, besides its message, an optional code, parameter
 * strings, a causing exception, an exitable flag and an error definition. The message is fixed at
 * construction by serializeToString, which appends the parameters with ": " between each pair. The
 * ErrorDefinitions constructors take the code and base message from the definition, delegate to
 * the explicit constructors, and then store the definition cast to ElbetecErrorDefinitions. Every
 * field has a setter, but none of them changes the message.
 */
package com.elbetec.merchant.exception;

public class ElbetecException extends Exception
{

	private static final long serialVersionUID = 4917678181811677235L;

	public static final String SEPARATOR = ": ";

	/**
	 * code and parameters stay null when the two-argument constructor is used.
	 */
	private String code;
	private String[] parameters;
	private Exception causingException;

	private boolean exitable;



	/**
	 * The message is used as given, with no code or parameters.
	 */
	public ElbetecException( String message, boolean exitable )
	{
		super( message );
		this.exitable = exitable;
	}

	public ElbetecException( String message, String code, boolean exitable,
			String[] parameters )
	{
		// For example, the message "Failed" with parameters {"a", "b"} becomes "Failed: a: b".
		super( ElbetecException.serializeToString( message, parameters ) );
		this.code = code;
		this.parameters = parameters;
		this.exitable = exitable;
	}

	public ElbetecException( String message, String code, boolean exitable,
			Exception causingException, String[] parameters )
	{
		// The cause also goes to Exception, so getCause returns it as well as getCausingException.
		super( ElbetecException.serializeToString( message, parameters ),
				causingException );

		this.causingException = causingException;
		this.code = code;
		this.parameters = parameters;
		this.exitable = exitable;
	}

	public ElbetecException( ErrorDefinitions definitions, boolean exitable,
			String... parameters )
	{
		this( definitions.getMessage(), definitions.getCode(), exitable,
				parameters );

		// definitions must be a ElbetecErrorDefinitions, or the cast throws ClassCastException
		// after the message is built.
		definition = (ElbetecErrorDefinitions) definitions;
	}

	public ElbetecException( ErrorDefinitions definitions, boolean exitable,
			Exception causingException, String... parameters )
	{
		this( definitions.getMessage(), definitions.getCode(), exitable,
				causingException, parameters );

		this.definition = (ElbetecErrorDefinitions) definitions;
		// The delegated constructor also fills causingException, and setCausingException can
		// replace it later.
		this.causingException = causingException;

	}

	protected static String
		serializeToString( String message, String... parameters )
	{
		// Null or empty parameters leave the message unchanged, which also keeps
		// serializeParameters from reading index 0 of an empty array.
		if ( parameters == null || parameters.length == 0 )
			return message;
		else
			return message + ElbetecException.SEPARATOR + serializeParameters( parameters );
	}

	public static String serializeParameters( String... parameters )
	{
		// Requires at least one element; a single-element array {"x"} yields "x", with no
		// separator.
		String result = parameters[ 0 ];

		for ( int i = 1; i < parameters.length; i++ )
		{
			result = result + ElbetecException.SEPARATOR + parameters[i];
		}

		return result;
	}

	public String getParametersString()
	{
		// Returns "" when there are no parameters, whereas serializeToString returns the bare
		// message.
		if ( this.parameters == null || this.parameters.length == 0 )
			return "";
		else
			return ElbetecException.serializeParameters( this.parameters );
	}

	public String getCode()
	{
		return code;
	}

	public void setCode( String code )
	{
		this.code = code;
	}

	public String[] getParameters()
	{
		return parameters;
	}

	/**
	 * Replacing the parameters does not rebuild the message the constructor built.
	 */
	public void setParameters( String[] parameters )
	{
		this.parameters = parameters;
	}

	public Exception getCausingException()
	{
		return causingException;
	}

	/**
	 * Changes only this field; the cause given to Exception in the constructor stays as it was.
	 */
	public void setCausingException( Exception causingException )
	{
		this.causingException = causingException;
	}

	public boolean isExitable()
	{
		return exitable;
	}

	public void setExitable( boolean exitable )
	{
		this.exitable = exitable;
	}
	/**
	 * Set only by the ErrorDefinitions constructors or setDefinition; otherwise null.
	 */
	private  ElbetecErrorDefinitions definition ;

	public ElbetecErrorDefinitions getDefinition()
	{
		return definition;
	}

	public void setDefinition( ElbetecErrorDefinitions definition )
	{
		this.definition = definition;
	}


}
