package org.dalmevik.cs.common;

public class CVStrainRecord2 
	extends CVRecord2
{
	/**
	 * This starts empty, not null, so the getter returns "" until it is set.
	 */
	private String jrNum = "";

	/** Method CVStrainRecord2
	 * 
	 */
	public CVStrainRecord2()
	{
		super();
	}

	/**
	 * @return the jrNum
	 */
	public String getJrNum() 
	{
		return jrNum;
	}

	/**
	 * @param jrNum the jrNum to set
	 */
	public void setJrNum(String jrNum) {
		this.jrNum = jrNum;
	}
}
