package org.dalmevik.cs.jcmsWebInstaller;

/**
 * Carries the installer's input between the pages.
 */
public class Connector {

    private InputDTO inputDTO = new InputDTO();

    /**
     * @return the inputDTO
     */
    public InputDTO getInputDTO() {
        return inputDTO;
    }

}
