package com.elbetec.merchant.config.exception;

/**
 * Checked exception that carries an error code, parameters, an exit flag and, when built from a
 * definition, that definition. The message is fixed at construction from the text plus the
 * parameters.
 */
public class ElbetecException extends Exception {

	private static final long serialVersionUID = 4917678181811677235L;

	public static final String SEPARATOR = ": ";

	private ElbetecErrorDefinitions definition;

	/**
	 * Error code.
	 */
	private String code;

	/**
	 * Values to be passed to the exception.
	 */
	private String[] parameters;

	/**
	 * Exception originator, if any.
	 */
	private Exception causingException;

	/**
	 * Flag to indicate whether user should exit the application on occurrence of this exception.
	 */
	private boolean exitable;

	/**
	 * Constructor with a plain message.
	 * 
	 * @param message
	 *            the exception message.
	 * @param isExitable
	 *            indicate if program should close.
	 */
	public ElbetecException(String message, boolean isExitable) {
		super(message);
		this.exitable = isExitable;
	}

	/**
	 * Constructor with a code and parameters.
	 * 
	 * @param message
	 *            the exception message.
	 * @param argumentCode
	 *            the exception code.
	 * @param isExitable
	 *            indicate if program should close.
	 * @param parameters
	 *            exception parameters.
	 */
	public ElbetecException(String message, String argumentCode, boolean isExitable, String[] parameters) {
		// The parameters are appended to the message with ": " between them. For example,
		// "Invalid" with {"a", "b"} gives "Invalid: a: b". With null or no parameters the message
		// is left as is.
		super(serializeToString(message, parameters));
		this.code = argumentCode;
		this.parameters = parameters;
		this.exitable = isExitable;
	}

	/**
	 * Constructor for exceptions with an originator.
	 * 
	 * @param message
	 *            the exception message.
	 * @param argumentCode
	 *            the exception code.
	 * @param isExitable
	 *            indicate if program should close.
	 * @param cause
	 *            originating exception.
	 * @param parameters
	 *            exception parameters.
	 */
	public ElbetecException(String message, String argumentCode, boolean isExitable, Exception cause, String[] parameters) {
		super(serializeToString(message, parameters), cause);
		this.causingException = cause;
		this.code = argumentCode;
		this.parameters = parameters;
		this.exitable = isExitable;
	}

	/**
	 * Constructor when definition is known.
	 * 
	 * @param definition
	 *            exception definition.
	 * @param isExitable
	 *            indicate if program should close.
	 * @param parameters
	 *            exception parameters.
	 */
	public ElbetecException(ErrorDefinitions definition, boolean isExitable, String... parameters) {
		// With no varargs, parameters is an empty array, so the message is the definition's
		// message unchanged.
		this(definition.getMessage(), definition.getCode(), isExitable, parameters);
		// The definition must be a ElbetecErrorDefinitions, or this cast throws
		// ClassCastException.
		this.definition = (ElbetecErrorDefinitions) definition;
	}

	/**
	 * Constructor when definition is known.
	 * 
	 * @param definition
	 *            exception definition.
	 * @param isExitable
	 *            indicate if program should close.
	 * @param cause
	 *            originating exception.
	 * @param parameters
	 *            exception parameters.
	 */
	public ElbetecException(ErrorDefinitions definition, boolean isExitable, Exception cause, String... parameters) {
		this(definition.getMessage(), definition.getCode(), isExitable, cause, parameters);
		this.definition = (ElbetecErrorDefinitions) definition;
		// The delegated constructor also sets causingException.
		this.causingException = cause;
	}

	protected static String serializeToString(String message, String... parameters) {
		String exceptionMessage = message;
		if (parameters != null && parameters.length != 0) {
			// A null element is appended as the text "null".
			exceptionMessage += SEPARATOR + serializeParameters(parameters);
		}
		return exceptionMessage;
	}

	/**
	 * Converts parameters to a string separating each other using {@value #SEPARATOR}
	 * 
	 * @param parameters
	 *            an array containing parameters to serialize.
	 * @return a serialized representation of <code>parameters</code>.
	 */
	public static String serializeParameters(String... parameters) {
		// Needs at least one element: an empty array throws ArrayIndexOutOfBoundsException and
		// null throws NullPointerException. The other callers check for this first.
		String serializedList = parameters[0];
		for (int i = 1; i < parameters.length; i++) {
			serializedList += SEPARATOR + parameters[i];
		}
		return serializedList;
	}

	/**
	 * Serializes the current parameters to a string and then returns the string.
	 * 
	 * @return a {@link String} representation of parameters.
	 */
	public String getParametersString() {
		// Returns "" before serializeParameters, which cannot handle an empty array.
		if (parameters == null || parameters.length == 0) {
			return "";
		}
		return serializeParameters(parameters);
	}

	/**
	 * @return the code.
	 */
	public String getCode() {
		return this.code;
	}

	/**
	 * @param code
	 *            the code to set
	 */
	public void setCode(String code) {
		// Changing the code afterwards does not change the message, which was built in the
		// constructor.
		this.code = code;
	}

	/**
	 * @return the parameters.
	 */
	public String[] getParameters() {
		return this.parameters;
	}

	/**
	 * @param parameters
	 *            the parameters to set
	 */
	public void setParameters(String[] parameters) {
		// The message keeps the parameters given at construction; it is not rebuilt here.
		this.parameters = parameters;
	}

	/**
	 * Gets the exception originator.
	 * 
	 * @return the exception which caused the current exception.
	 */
	public Exception getCausingException() {
		return causingException;
	}

	/**
	 * Sets the exception originator.
	 * 
	 * @param causingException
	 *            the exception that caused this exception.
	 */
	public void setCausingException(Exception causingException) {
		this.causingException = causingException;
	}

	/**
	 * Tells whether the application should exit on this exception.
	 * 
	 * @return the exit flag.
	 */
	public boolean isExitable() {
		return exitable;
	}

	/**
	 * @param exit
	 *            flag
	 */
	public void setExitable(boolean exit) {
		this.exitable = exit;
	}

	/**
	 * Gets the exception definition.
	 * 
	 * @return a definition.
	 */
	public ElbetecErrorDefinitions getDefinition() {
		return definition;
	}

	/**
	 * Sets the exception definition.
	 * 
	 * @param definition
	 *            a definition.
	 */
	public void setDefinition(ElbetecErrorDefinitions definition) {
		this.definition = definition;
	}
}
